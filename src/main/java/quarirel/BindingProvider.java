package quarirel;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.arbelkilani.clock.Clock;

/**
 * View binding of analog_item_list: the root (also the clickable content), the open button and
 * the clock.
 */
public final class BindingProvider {
    public final ConstraintLayout rootProvider;
    public final ConstraintLayout contentProvider;
    public final TextView titleProvider;
    public final Clock clockProvider;

    public BindingProvider(ConstraintLayout rootProvider, TextView titleProvider, ConstraintLayout contentProvider, Clock clockProvider) {
        this.rootProvider = rootProvider;
        this.titleProvider = titleProvider;
        this.contentProvider = contentProvider;
        this.clockProvider = clockProvider;
    }
}
