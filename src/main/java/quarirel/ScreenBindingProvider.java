/*
 * Holds references to the emoji_item_list views, all set once by the constructor and exposed as
 * public final fields.
 */
package quarirel;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import com.airbnb.lottie.LottieAnimationView;

/**
 * View binding of emoji_item_list: the root (twice), its three layouts, the Lottie view and the
 * three time fields.
 */
public final class ScreenBindingProvider {
    public final RelativeLayout rootView;
    public final RelativeLayout rootLayout;
    public final LinearLayout layoutBackground;
    public final LinearLayout layoutScreen;
    public final RelativeLayout layoutTop;
    /**
     * Only stored here; nothing in this class starts or stops the animation.
     */
    public final LottieAnimationView lottie;
    /**
     * The hour, minute and second fields are TextClock views, which update their shown time
     * themselves.
     */
    public final TextClock tvHour;
    public final TextClock tvMinutes;
    public final TextClock tvSeconds;

    /**
     * Arguments in layout order: layout_background, layout_screen, layout_top.
     */
    public ScreenBindingProvider(RelativeLayout rootView, RelativeLayout rootLayout, LinearLayout layoutBackground,
            LinearLayout layoutScreen, RelativeLayout layoutTop, LottieAnimationView lottie,
            TextClock tvHour, TextClock tvMinutes, TextClock tvSeconds) {
        // Each argument is stored as given, with no null check, so passing null leaves that field
        // null.
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.layoutBackground = layoutBackground;
        this.layoutScreen = layoutScreen;
        this.layoutTop = layoutTop;
        this.lottie = lottie;
        this.tvHour = tvHour;
        this.tvMinutes = tvMinutes;
        this.tvSeconds = tvSeconds;
    }

}
