package quarirel;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import com.airbnb.lottie.LottieAnimationView;

import app.model.ClockBundle;
import app.model.FifthState;
import app.model.FourthState;
import app.model.HourState;
import app.model.LottieState;
import app.model.MinuteState;
import app.model.RootState;
import app.model.ScreenBinding;
import app.model.ThirdState;

import app.inject.LazyValue;
import app.inject.LazyValues;
import app.inject.Provider;
import app.inject.ProviderFactory;

/**
 * Provider that assembles a ScreenBinding from nine providers, calling each once per get() except
 * the second.
 */
public final class ScreenBindingProvider implements Provider {
    public final Object firstProvider;
    public final Object secondProvider;
    public final Object thirdProvider;
    public final Object fourthProvider;
    public final Object fifthProvider;
    public final Object lottieProvider;
    public final Object hourProvider;
    public final Object minuteProvider;
    public final Object secondAgentProvider;

    /**
     * Parameter order differs from field order: third comes after fourth and fifth.
     */
    public ScreenBindingProvider(RelativeLayout firstProvider, RelativeLayout secondProvider, LinearLayout fourthProvider,
            LinearLayout fifthProvider, RelativeLayout thirdProvider, LottieAnimationView lottieProvider,
            TextClock hourProvider, TextClock minuteProvider, TextClock secondAgentProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.thirdProvider = thirdProvider;
        this.lottieProvider = lottieProvider;
        this.hourProvider = hourProvider;
        this.minuteProvider = minuteProvider;
        this.secondAgentProvider = secondAgentProvider;
    }

    /**
     * get() expects all nine fields to hold providers, as this constructor sets them.
     */
    public ScreenBindingProvider(Provider firstProvider, ProviderFactory secondProvider, Provider thirdProvider,
            Provider fourthProvider, Provider fifthProvider, Provider lottieProvider, Provider hourProvider,
            Provider minuteProvider, Provider secondAgentProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
        this.lottieProvider = lottieProvider;
        this.hourProvider = hourProvider;
        this.minuteProvider = minuteProvider;
        this.secondAgentProvider = secondAgentProvider;
    }

    @Override
    public final Object get() {
        Object first = ((Provider) firstProvider).get();
        // The second provider is not called here; LazyValues.lazy wraps it and the wrapper goes
        // into the binding.
        LazyValue second = LazyValues.lazy((Provider) secondProvider);
        Object third = ((Provider) thirdProvider).get();
        Object fourth = ((Provider) fourthProvider).get();
        Object fifth = ((Provider) fifthProvider).get();
        Object lottie = ((Provider) lottieProvider).get();
        Object hour = ((Provider) hourProvider).get();
        Object minute = ((Provider) minuteProvider).get();
        Object secondAgent = ((Provider) secondAgentProvider).get();
        // The casts fix each provider's type: the first must yield a RootState, the last a
        // ClockBundle; a mismatch throws ClassCastException.
        return new ScreenBinding((RootState) first, second, (ThirdState) third, (FourthState) fourth, (FifthState) fifth,
                (LottieState) lottie, (HourState) hour, (MinuteState) minute, (ClockBundle) secondAgent);
    }

}
