package quarirel;

import android.app.Application;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.services.Database;
import app.services.Factory;
import app.services.Preferences;
import app.services.ProviderSource;
import app.services.Repository;
import app.services.ServiceLocator;
import app.services.Settings;
import app.services.Supplier;
import app.services.WorkerSource;

/**
 * Factory building a ServiceLocator from supplier fields; each create() call asks every supplier
 * again.
 */
public final class ViewModelFactory implements Factory {
    public final Object applicationProvider;
    public final Object settingsProvider;
    public final Object workerProvider;
    public final Object preferencesProvider;
    public final Object repositoryProvider;
    public final Object databaseProvider;

    public ViewModelFactory(ConstraintLayout applicationProvider, LinearLayout settingsProvider, RelativeLayout workerProvider,
            LinearLayout preferencesProvider, LinearLayout repositoryProvider, ConstraintLayout databaseProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.workerProvider = workerProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
        this.databaseProvider = databaseProvider;
    }

    /**
     * Argument order differs from field order: database comes second and the worker source last.
     */
    public ViewModelFactory(ProviderSource applicationProvider, Supplier databaseProvider, Supplier settingsProvider,
            Supplier preferencesProvider, ProviderSource repositoryProvider, WorkerSource workerProvider) {
        this.applicationProvider = applicationProvider;
        this.databaseProvider = databaseProvider;
        this.settingsProvider = settingsProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
        this.workerProvider = workerProvider;
    }

    @Override
    public final Object create() {
        // Each field read here must yield the cast type; a wrong value throws ClassCastException.
        Application application = (Application) ((Supplier) applicationProvider).get();
        Database database = (Database) ((Supplier) databaseProvider).get();
        Settings settings = (Settings) ((Supplier) settingsProvider).get();
        Preferences preferences = (Preferences) ((Supplier) preferencesProvider).get();
        Repository repository = (Repository) ((Supplier) repositoryProvider).get();
        // The worker supplier is handed over uncalled, unlike the others.
        Supplier worker = (Supplier) workerProvider;
        return new ServiceLocator(application, settings, preferences, repository, worker);
    }
}
