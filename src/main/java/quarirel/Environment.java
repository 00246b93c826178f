package quarirel;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of led_ads_layout: the root, the ad holder text, the native-ad placeholder and the
 * led13 layout.
 */
public final class Environment {
    public final ConstraintLayout rootView;
    public final FrameLayout adplaceholder;
    public final RelativeLayout led13;

    public final TextView adHolder;

    public Environment(ConstraintLayout rootView, TextView adHolder, FrameLayout adplaceholder, RelativeLayout led13) {
        this.rootView = rootView;
        this.adHolder = adHolder;
        this.adplaceholder = adplaceholder;
        this.led13 = led13;
    }
}
