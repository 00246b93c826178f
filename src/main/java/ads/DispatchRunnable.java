/*
 * Dispatches on kind to one of five jobs, each needing a target of matching runtime type. Kind 0
 * refreshes a PremiumClockActivity's seconds and minutes rings, kind 2 moves stored app locales to
 * the platform on API 33 and later, and kind 3 opens a Toolbar's overflow menu. Kind 5 sets up
 * Firebase Messaging proxy notifications, and every other kind logs a slow-intent warning for a
 * y9.n0_2.a_2 request. The locale and messaging branches each check a persisted marker before
 * doing any work: the holder service's enabled state, or a shared preference.
 */
package ads;

import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.os.LocaleList;
import android.text.format.Time;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.os.LocaleListCompat;

import at.grabner.circleprogress.CircleProgressView;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import kotlin.jvm.internal.Intrinsics;

import appcompat.AppLocalesStorage;
import messaging.ProxyNotificationInitializer;

public final class DispatchRunnable implements Runnable {
    /**
     * Cast in run() to the type the kind requires.
     */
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
                // Current second, e.g. 42 at 10:15:42.
                Time secondsNow = new Time(Time.getCurrentTimezone());
                activity.time = secondsNow;
                secondsNow.setToNow();
                CircleProgressView secondsView = activity.secSegmentProgress;
                if (secondsView != null) {
                    Time secondsTime = activity.time;
                    Intrinsics.checkNotNull(secondsTime);
                    secondsView.setValue(secondsTime.second);
                }
                Time minutesNow = new Time(Time.getCurrentTimezone());
                // activity.time is overwritten by this second snapshot, so after run() it holds
                // the instant the minute was read from.
                activity.time = minutesNow;
                minutesNow.setToNow();
                CircleProgressView minutesView = activity.minSegmentProgress;
                // The minutes ring gets e.g. 15 for 10:15:42; a null ring is skipped.
                if (minutesView != null) {
                    Time minutesTime = activity.time;
                    Intrinsics.checkNotNull(minutesTime);
                    minutesView.setValue(minutesTime.minute);
                }
                break;
            }
            case 2: {
                Context context = (Context) this.target;
                // Older API levels do nothing in this branch.
                if (Build.VERSION.SDK_INT >= 33) {
                    ComponentName holderService = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // 1 is COMPONENT_ENABLED_STATE_ENABLED; once the holder service is enabled,
                    // later runs skip the whole migration.
                    if (context.getPackageManager().getComponentEnabledSetting(holderService) != 1) {
                        // AppCompatDelegate reads the app locales through the locale service of its
                        // first live delegate with a context; the list is empty when there is none.
                        LocaleListCompat locales = AppCompatDelegate.getApplicationLocales();

                        // Stored tags are pushed only when the platform has no app locales yet, so
                        // locales the system already holds are not overwritten.
                        if (locales.isEmpty()) {
                            String storedTags = AppLocalesStorage.readLocales(context);
                            // The "locale" service is LocaleManager; a null service skips the
                            // push.
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                ((LocaleManager) systemService).setApplicationLocales(
                                        LocaleList.forLanguageTags(storedTags));
                            }
                        }

                        // Marks the migration done with state ENABLED and flag DONT_KILL_APP (both
                        // 1), whether or not locales were pushed.
                        context.getPackageManager().setComponentEnabledSetting(holderService, 1, 1);
                    }
                }

                break;
            }
            case 3: {
                Toolbar toolbar = (Toolbar) this.target;
                toolbar.showOverflowMenu();

                break;
            }
            case 5: {
                Context context = (Context) this.target;
                // The application context is preferred for the preference store, falling back to
                // the given context when it is null.
                Context appContext = context.getApplicationContext();
                if (appContext == null) {
                    appContext = context;
                }

                SharedPreferences preferences = appContext.getSharedPreferences("com.google.firebase.messaging", 0);
                // The flag defaults to false, so a fresh install goes on to set up; this branch
                // only reads it.
                if (!preferences.getBoolean("proxy_notification_initialized", false)) {
                    // Delegation stays true when the package manager or ApplicationInfo is null,
                    // when the metadata key is absent, or when the package lookup fails.
                    boolean delegationEnabled = true;

                    readMetadata: {
                        try {
                            Context metadataContext = context.getApplicationContext();
                            PackageManager packageManager = metadataContext.getPackageManager();
                            if (packageManager != null) {
                                // 128 is GET_META_DATA, which is needed for
                                // applicationInfo.metaData to be filled in.
                                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(metadataContext.getPackageName(), 128);
                                if (applicationInfo != null) {
                                    BaseBundle metaData = applicationInfo.metaData;
                                    if (metaData != null && metaData.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                        delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                        // Leaving the labelled block keeps the manifest value and
                                        // skips the fallback assignment below.
                                        break readMetadata;
                                    }

                                    delegationEnabled = true;
                                }
                            }
                        } catch (PackageManager.NameNotFoundException e) {
                            delegationEnabled = true;
                        }
                    }

                    boolean notificationDelegation = delegationEnabled;
                    boolean atLeastQ;
                    // API 29 and above use the proxy initializer; older levels only build an
                    // already-completed task.
                    if (Build.VERSION.SDK_INT >= 29) {
                        atLeastQ = true;
                    } else {
                        atLeastQ = false;
                    }

                    if (!atLeastQ) {
                        Tasks.forResult(null);
                    } else {
                        TaskCompletionSource completion = new TaskCompletionSource<>();
                        // Runs synchronously on this thread with a fresh completion source and the
                        // delegation setting read above.
                        ProxyNotificationInitializer initializer = new ProxyNotificationInitializer(context, notificationDelegation, completion);
                        initializer.run();
                    }
                }

                break;
            }
            default: {
                // Any kind other than 0, 2, 3 and 5, including 1 and 4, lands here.
                y9.n0_2.a_2 request = (y9.n0_2.a_2) this.target;
                request.getClass();
                // Logs the action from the request's field a under the FirebaseMessaging tag, then
                // calls trySetResult(null) on its field b.
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.a.getAction() + " Releasing WakeLock.");
                request.b.trySetResult(null);
            }
        }
    }
}
