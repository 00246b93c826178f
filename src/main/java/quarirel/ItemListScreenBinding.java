package quarirel;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.model.AdConfig;
import app.model.NameState;
import app.model.ScreenState;
import app.model.ViewState;

import app.settings.ClockSettings;

import app.inject.Provider;

/**
 * Wraps the inflated item_list_screen views; also acts as a provider of ScreenState.
 */
public final class ItemListScreenBinding implements Provider {
    public final Object rootView;
    public final Object screenLayout;
    public final Object tvClockName;

    public ItemListScreenBinding(Object rootView, Object screenLayout, Object tvClockName) {
        this.rootView = rootView;
        this.screenLayout = screenLayout;
        this.tvClockName = tvClockName;
    }

    public static ItemListScreenBinding inflate(LayoutInflater inflater, RecyclerView parent) {
        View rootView = inflater.inflate(R.layout.item_list_screen, parent, false);
        // missingId is advanced before each lookup, so the thrown error names whichever child was
        // absent.
        int missingId = R.id.layout_screen;
        LinearLayout layoutScreen = (LinearLayout) AdConfig.findChildView(rootView, R.id.layout_screen);
        if (layoutScreen != null) {
            missingId = R.id.tv_clock_name;
            TextView tvClockName = (TextView) AdConfig.findChildView(rootView, R.id.tv_clock_name);
            if (tvClockName != null) {
                // The root must be a ConstraintLayout; the cast throws otherwise.
                return new ItemListScreenBinding((ConstraintLayout) rootView, layoutScreen, tvClockName);
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final Object get() {
        // get() needs all three fields to be Providers; they are called in order view, name,
        // settings.
        Object view = ((Provider) rootView).get();
        Object name = ((Provider) screenLayout).get();
        ClockSettings settings = (ClockSettings) ((Provider) tvClockName).get();
        return new ScreenState((ViewState) view, (NameState) name, settings);
    }
}
