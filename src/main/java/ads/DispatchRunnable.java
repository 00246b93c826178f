package ads;

import android.text.format.Time;

import at.grabner.circleprogress.CircleProgressView;

import kotlin.jvm.internal.Intrinsics;

/**
 * kind selects the branch and fixes the runtime type target must have.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int currentKind = this.kind;
        switch (currentKind) {
            case 0: {
                PremiumClockActivity activity = (PremiumClockActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Time secondsNow = new Time(Time.getCurrentTimezone());
                activity.time = secondsNow;
                secondsNow.setToNow();
                // This is the same tick as the seconds-and-minutes update elsewhere, but it uses
                // CircleProgressView.setValue.
                CircleProgressView secondsView = activity.secSegmentProgress;
                if (secondsView != null) {
                    Time secondsTime = activity.time;
                    Intrinsics.checkNotNull(secondsTime);
                    secondsView.setValue(secondsTime.second);
                }
                Time minutesNow = new Time(Time.getCurrentTimezone());
                activity.time = minutesNow;
                minutesNow.setToNow();
                CircleProgressView minutesView = activity.minSegmentProgress;
                if (minutesView != null) {
                    Time minutesTime = activity.time;
                    Intrinsics.checkNotNull(minutesTime);
                    minutesView.setValue(minutesTime.minute);
                }
                break;
            }
        }
    }
}
