package ads;

import android.text.format.Time;

import at.grabner.circleprogress.CircleProgressView;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the branch and fixes the runtime type target must have.
 */
public final class ActionRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                PremiumClockActivity clockActivity = (PremiumClockActivity) this.target;
                Intrinsics.checkNotNullParameter(clockActivity, "this$0");
                Time secondsNow = new Time(Time.getCurrentTimezone());
                clockActivity.time = secondsNow;
                secondsNow.setToNow();
                CircleProgressView secondsView = clockActivity.secSegmentProgress;
                if (secondsView != null) {
                    Time secondsTime = clockActivity.time;
                    Intrinsics.checkNotNull(secondsTime);
                    secondsView.setValue(secondsTime.second);
                }

                return;
            }
        }
    }
}
