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
    public final RelativeLayout firstProvider;
    public final RelativeLayout secondProvider;
    public final LinearLayout thirdProvider;
    public final LinearLayout fourthProvider;
    public final RelativeLayout fifthProvider;
    public final LottieAnimationView lottieProvider;
    public final TextClock hourProvider;
    public final TextClock minuteProvider;
    public final TextClock secondProvider2;

    /**
     * Arguments in layout order: layout_background, layout_screen, layout_top.
     */
    public ScreenBindingProvider(RelativeLayout firstProvider, RelativeLayout secondProvider, LinearLayout thirdProvider,
            LinearLayout fourthProvider, RelativeLayout fifthProvider, LottieAnimationView lottieProvider,
            TextClock hourProvider, TextClock minuteProvider, TextClock secondProvider2) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.lottieProvider = lottieProvider;
        this.hourProvider = hourProvider;
        this.minuteProvider = minuteProvider;
        this.secondProvider2 = secondProvider2;
    }

}
