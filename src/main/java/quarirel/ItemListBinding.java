/*
 * Binds the views of the digital_item_list layout. inflate creates the layout without attaching it
 * to the parent, looks up the open button and the set_clock image, and wraps them with the root,
 * which serves as both rootView and container. If a view is absent, inflate throws a
 * NullPointerException naming the resource of the first one not found.
 */
package quarirel;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import config.AdConfig;

public final class ItemListBinding {
    public final ConstraintLayout rootView;
    public final TextView btnOpen;
    public final ConstraintLayout container;
    public final ImageView setClock;

    public ItemListBinding(ConstraintLayout rootView, TextView btnOpen, ConstraintLayout container, ImageView setClock) {
        this.rootView = rootView;
        this.btnOpen = btnOpen;
        this.container = container;
        this.setClock = setClock;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View rootView = inflater.inflate(R.layout.digital_item_list, parent, false);
        // Starts as the first view checked, so it names btn_open if that lookup fails.
        int missingId = R.id.btn_open;
        TextView btnOpen = (TextView) AdConfig.findChildViewById(rootView, R.id.btn_open);
        if (btnOpen != null) {
            ConstraintLayout container = (ConstraintLayout) rootView;
            ImageView setClock = (ImageView) AdConfig.findChildViewById(rootView, R.id.set_clock);
            if (setClock != null) {
                return new ItemListBinding(container, btnOpen, container, setClock);
            }
            // Reached only when btn_open was found, so the missing id becomes set_clock.
            missingId = R.id.set_clock;
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
