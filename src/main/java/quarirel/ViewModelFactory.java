package quarirel;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of led_item_list_top: the root (first and last), layout_screen and the three LED
 * tiles led1, led2, led3.
 */
public final class ViewModelFactory {
    public final ConstraintLayout rootView;
    public final LinearLayout layoutScreen;
    public final RelativeLayout ledOne;
    public final LinearLayout ledTwo;
    public final LinearLayout ledThree;
    public final ConstraintLayout rootLayout;

    public ViewModelFactory(ConstraintLayout rootView, LinearLayout layoutScreen, RelativeLayout ledOne,
            LinearLayout ledTwo, LinearLayout ledThree, ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.layoutScreen = layoutScreen;
        this.ledOne = ledOne;
        this.ledTwo = ledTwo;
        this.ledThree = ledThree;
        this.rootLayout = rootLayout;
    }
}
