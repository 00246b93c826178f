/*
 * Runs one of four actions on an untyped target, picked by kind when the runnable is built. Kind 0
 * samples the clock and moves a PremiumClockActivity's seconds ring. Kind 1 collapses a Toolbar's
 * expanded action view, kind 2 recreates an Activity, and any other kind calls update(true) on an
 * Updater. The target must have the runtime type its kind expects, or the cast throws
 * ClassCastException. On API 28 and later recreation is a plain recreate(). Older levels go
 * through ActivityRecreator's reflective handles, with lifecycle callbacks registered around the
 * relaunch, and fall back to recreate() when that path cannot run.
 */
package ads;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.text.format.Time;

import androidx.appcompat.widget.Toolbar;

import at.grabner.circleprogress.CircleProgressView;

import kotlin.jvm.internal.Intrinsics;

import activitycompat.ActivityRecreator;
import activitycompat.TokenCheckRunnable;
import activitycompat.UnregisterCallbacksRunnable;
import controls.Updater;

public final class ActionRunnable implements Runnable {
    /**
     * Cast in run() to the type that kind requires.
     */
    public final Object target;
    /**
     * Fixed at construction; selects the branch run() takes.
     */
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
                // The fresh Time is stored in clockActivity.time before setToNow() fills it, so
                // reading the field back below gives the current instant.
                Time secondsNow = new Time(Time.getCurrentTimezone());
                clockActivity.time = secondsNow;
                secondsNow.setToNow();
                CircleProgressView secondsView = clockActivity.secSegmentProgress;
                // A missing seconds ring is skipped rather than treated as an error; e.g. at
                // 10:15:42 the ring is set to 42.
                if (secondsView != null) {
                    Time secondsTime = clockActivity.time;
                    Intrinsics.checkNotNull(secondsTime);
                    secondsView.setValue(secondsTime.second);
                }

                return;
            }
            case 1: {
                Toolbar toolbar = (Toolbar) this.target;
                toolbar.collapseActionView();

                return;
            }
            case 2: {
                Activity activity = (Activity) this.target;
                // A finishing activity is left alone, so no recreation is attempted at all.
                if (!activity.isFinishing()) {
                    boolean handled = true;
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        Class<?> cls = ActivityRecreator.activityThreadClass;
                        activity.recreate();
                    } else {
                        Class<?> cls = ActivityRecreator.activityThreadClass;
                        // API 26 and 27 relaunch through a reflective ActivityThread method; other
                        // pre-28 levels call recreate() with the callbacks registered around it.
                        boolean relaunchApi = sdkInt == 26 || sdkInt == 27;

                        // The reflective path needs relaunchMethod on 26 or 27, and at least one
                        // of the two stop-method handles on any pre-28 level; otherwise handled
                        // turns false and recreate() runs below.
                        if ((!relaunchApi || ActivityRecreator.relaunchMethod != null)
                                && (ActivityRecreator.legacyStopMethod != null || ActivityRecreator.stopMethod != null)) {
                            try {
                                // Reads the activity's token and main-thread object by reflection;
                                // a null for either sets handled to false.
                                Object token = ActivityRecreator.tokenField.get(activity);
                                if (token != null) {
                                    Object mainThread = ActivityRecreator.mainThreadField.get(activity);
                                    if (mainThread != null) {
                                        Application application = activity.getApplication();
                                        // Callbacks are registered before the relaunch starts, and
                                        // TokenCheckRunnable is posted with the token, so it runs
                                        // on the main handler only after this call returns.
                                        ActivityRecreator.LifecycleCheckCallbacks callbacks = new ActivityRecreator.LifecycleCheckCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(callbacks);
                                        Handler handler = ActivityRecreator.mainHandler;
                                        handler.post(new TokenCheckRunnable(callbacks, token));

                                        try {
                                            if (sdkInt == 26 || sdkInt == 27) {
                                                // Nine arguments: the token, then nulls, 0 and false
                                                // flags, in the order the relaunch method resolved
                                                // in ActivityRecreator takes them.
                                                ActivityRecreator.relaunchMethod.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } catch (Throwable th) {
                                            // On failure the callbacks are still unregistered
                                            // through a posted task. The throwable then reaches
                                            // the outer catch, which sets handled to false so
                                            // recreate() runs as a fallback.
                                            ActivityRecreator.mainHandler.post(new UnregisterCallbacksRunnable(application, callbacks));
                                            throw th;
                                        }

                                        // Unregistration is posted rather than done at once, so on
                                        // the same handler it runs after the TokenCheckRunnable
                                        // posted earlier.
                                        handler.post(new UnregisterCallbacksRunnable(application, callbacks));
                                    } else {
                                        handled = false;
                                    }
                                } else {
                                    handled = false;
                                }
                            } catch (Throwable th) {
                                handled = false;
                            }
                        } else {
                            handled = false;
                        }
                    }

                    // Reached after any unmet precondition or throwable on the pre-28 path.
                    if (!handled) {
                        activity.recreate();
                    }
                }

                return;
            }
            default: {
                // Every kind other than 0, 1 and 2 lands here and needs an Updater target.
                Updater updater = (Updater) this.target;
                updater.update(true);

                return;
            }
        }
    }
}
