package quarirel;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.arbelkilani.clock.Clock;

/**
 * View binding of analog_item_list: the root (also the clickable content), the open button and
 * the clock.
 */
public final class BindingProvider {
    public final ConstraintLayout rootView;
    public final ConstraintLayout container;
    public final TextView btnOpen;
    public final Clock setClock;

    public BindingProvider(ConstraintLayout rootView, TextView btnOpen, ConstraintLayout container, Clock setClock) {
        this.rootView = rootView;
        this.btnOpen = btnOpen;
        this.container = container;
        this.setClock = setClock;
    }
}
