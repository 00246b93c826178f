/*
 * Called on the Timer's thread on each tick, it hands DispatchRunnable kind 0 to the UI thread to
 * refresh the activity's seconds and minutes rings.
 */
package ads;

import android.app.Activity;

import java.util.TimerTask;

public final class ClockTimerTask extends TimerTask {
    public final PremiumClockActivity activity;

    public ClockTimerTask(PremiumClockActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        activity.runOnUiThread(new DispatchRunnable(0, activity));
    }
}
