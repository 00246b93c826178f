/*
 * inflate builds item_list_screen without attaching it to the parent, then looks up layout_screen
 * and tv_clock_name in that order and returns them with the root cast to ConstraintLayout. The
 * first lookup that returns null stops the search, and that id's resource name goes into the
 * thrown NullPointerException.
 */
package quarirel;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import config.AdConfig;

/**
 * Wraps the inflated item_list_screen views.
 */
public final class ItemListScreenBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout screenLayout;
    public final TextView tvClockName;

    /**
     * The constructor stores the views as given; inflate is the path that checks none of them is
     * null.
     */
    public ItemListScreenBinding(ConstraintLayout rootView, LinearLayout screenLayout, TextView tvClockName) {
        this.rootView = rootView;
        this.screenLayout = screenLayout;
        this.tvClockName = tvClockName;
    }

    public static ItemListScreenBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.item_list_screen, parent, false);
        int missingId = R.id.layout_screen;
        LinearLayout layoutScreen = (LinearLayout) AdConfig.findChildViewById(rootView, R.id.layout_screen);
        if (layoutScreen != null) {
            // Set before the second lookup so that, if it fails, the exception names tv_clock_name
            // rather than layout_screen.
            missingId = R.id.tv_clock_name;
            TextView tvClockName = (TextView) AdConfig.findChildViewById(rootView, R.id.tv_clock_name);
            if (tvClockName != null) {
                return new ItemListScreenBinding((ConstraintLayout) rootView, layoutScreen, tvClockName);
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
