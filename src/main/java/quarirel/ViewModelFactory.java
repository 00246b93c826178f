package quarirel;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of led_item_list_top: the root (first and last), layout_screen and the three LED
 * tiles led1, led2, led3.
 */
public final class ViewModelFactory {
    public final ConstraintLayout applicationProvider;
    public final LinearLayout settingsProvider;
    public final RelativeLayout ledOne;
    public final LinearLayout ledTwo;
    public final LinearLayout ledThree;
    public final ConstraintLayout databaseProvider;

    public ViewModelFactory(ConstraintLayout applicationProvider, LinearLayout settingsProvider, RelativeLayout ledOne,
            LinearLayout ledTwo, LinearLayout ledThree, ConstraintLayout databaseProvider) {
        this.applicationProvider = applicationProvider;
        this.settingsProvider = settingsProvider;
        this.ledOne = ledOne;
        this.ledTwo = ledTwo;
        this.ledThree = ledThree;
        this.databaseProvider = databaseProvider;
    }
}
