package quarirel;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.arbelkilani.clock.Clock;

import app.model.ClockBundle;
import app.model.RootState;
import app.model.TitleState;
import app.model.ViewState;

import app.settings.ClockSettings;

import app.inject.Provider;

/**
 * Provider that builds a ClockBundle from four other providers, asking each once per get() call.
 */
public final class BindingProvider implements Provider {
    public final Object rootProvider;
    public final Object contentProvider;
    public final Object titleProvider;
    public final Object clockProvider;

    public BindingProvider(ConstraintLayout rootProvider, TextView titleProvider, ConstraintLayout contentProvider, Clock clockProvider) {
        this.rootProvider = rootProvider;
        this.titleProvider = titleProvider;
        this.contentProvider = contentProvider;
        this.clockProvider = clockProvider;
    }

    /**
     * Argument order is root, content, title, clock; get() relies on each being a Provider.
     */
    public BindingProvider(Provider rootProvider, Provider contentProvider, Provider titleProvider, Provider clockProvider) {
        this.rootProvider = rootProvider;
        this.contentProvider = contentProvider;
        this.titleProvider = titleProvider;
        this.clockProvider = clockProvider;
    }

    @Override
    public final Object get() {
        Object root = ((Provider) rootProvider).get();
        Object content = ((Provider) contentProvider).get();
        Object title = ((Provider) titleProvider).get();
        // The clock provider must yield ClockSettings, else the cast throws ClassCastException.
        ClockSettings settings = (ClockSettings) ((Provider) clockProvider).get();
        return new ClockBundle((RootState) root, (ViewState) content, (TitleState) title, settings);
    }
}
