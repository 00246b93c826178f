package ads;

import android.text.format.Time;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the branch and fixes the runtime type target must have.
 */
public final class MultiTaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public MultiTaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PremiumClockActivity activity = (PremiumClockActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Time secondsNow = new Time(Time.getCurrentTimezone());
                activity.time = secondsNow;
                secondsNow.setToNow();
                CircularProgressBar secondsBar = activity.secProgressBar;
                if (secondsBar != null) {
                    Time secondsTime = activity.time;
                    Intrinsics.checkNotNull(secondsTime);
                    // Only the seconds bar is updated here. Minutes are left untouched.
                    secondsBar.setProgress(secondsTime.second);
                }

                return;
            }
        }
    }
}
