package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import java.util.ArrayList;
import java.util.Set;

import o1.LocalBroadcastManager;

import ua.Intrinsics;

/**
 * Rebroadcasts the package name of each posted notification as a local "notification_added"
 * intent. It records in "Settings" whether the listener is running.
 */
public final class NotifiService extends NotificationListenerService {
    public SharedPreferences preferences;



    @TargetApi(value = 24)
    public void onListenerDisconnected() {
        // requestRebind exists from API 24. It asks the system to reconnect this listener after it
        // is disconnected.
        if (Build.VERSION.SDK_INT >= 24) {
            NotificationListenerService.requestRebind(new ComponentName(this, NotifiService.class));
        }

    }

    public void onNotificationPosted(StatusBarNotification sbn) {
        Intrinsics.checkNotNullParameter(sbn, "sbn");
        super.onNotificationPosted(sbn);
        this.preferences = this.getSharedPreferences("Settings", MODE_PRIVATE);

        Intent intent = new Intent("notification_added");
        intent.putExtra("message", sbn.getPackageName());
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.a(this);
        // Queue the intent for every registered local receiver whose filter matches it
        synchronized (broadcastManager.b) {
            String action = intent.getAction();
            String type = intent.resolveTypeIfNeeded(broadcastManager.a.getContentResolver());
            Uri data = intent.getData();
            String scheme = intent.getScheme();
            Set<String> categories = intent.getCategories();
            // Flag 8 is Intent.FLAG_DEBUG_LOG_RESOLUTION. When set, each matching step is logged.
            boolean debug = (intent.getFlags() & 8) != 0;
            if (debug) {
                Log.v("LocalBroadcastManager", "Resolving type " + type + " scheme " + scheme + " of intent " + intent);
            }
            ArrayList receivers = broadcastManager.c.get(intent.getAction());
            if (receivers != null) {
                if (debug) {
                    Log.v("LocalBroadcastManager", "Action list: " + receivers);
                }
                ArrayList<LocalBroadcastManager.ReceiverRecord> matched = null;
                for (int index = 0; index < receivers.size(); index++) {
                    LocalBroadcastManager.ReceiverRecord record = (LocalBroadcastManager.ReceiverRecord) receivers.get(index);
                    if (debug) {
                        Log.v("LocalBroadcastManager", "Matching against filter " + record.a);
                    }
                    // c marks a receiver already collected for this intent, so a receiver listed
                    // more than once gets it only once.
                    if (record.c) {
                        if (debug) {
                            Log.v("LocalBroadcastManager", "  Filter's target already added");
                        }
                    } else {
                        int match = record.a.match(action, type, scheme, data, categories, "LocalBroadcastManager");
                        // A negative result is an IntentFilter no-match code: -1 type, -2 data, -3
                        // action, -4 category.
                        if (match >= 0) {
                            if (debug) {
                                Log.v("LocalBroadcastManager",
                                        "  Filter matched!  match=0x" + Integer.toHexString(match));
                            }
                            if (matched == null) {
                                matched = new ArrayList<>();
                            }
                            matched.add(record);
                            record.c = true;
                        } else if (debug) {
                            Log.v("LocalBroadcastManager",
                                    "  Filter did not match: " + (match != -4
                                    ? match != -3 ? match != -2 ? match != -1 ? "unknown reason" : "type" : "data"
                                    : "action" : "category"));
                        }
                    }
                }
                if (matched != null) {
                    // The marks are cleared so the next broadcast can match these receivers again.
                    for (int index = 0; index < matched.size(); index++) {
                        matched.get(index).c = false;
                    }
                    broadcastManager.d.add(new LocalBroadcastManager.BroadcastRecord(intent, matched));
                    // One pending message 1 drains the whole queue, so another is sent only when
                    // none is waiting.
                    if (!broadcastManager.e.hasMessages(1)) {
                        broadcastManager.e.sendEmptyMessage(1);
                    }
                }
            }
        }
    }

    public void onCreate() {
        super.onCreate();
        this.preferences = this.getSharedPreferences("Settings", MODE_PRIVATE);

        // Readers must use this exact key. onDestroy writes false under the same key.
        this.preferences.edit().putBoolean("IS_NOTI_ENBALED", true).apply();
    }

    public void onDestroy() {
        this.preferences.edit().putBoolean("IS_NOTI_ENBALED", false).apply();
        super.onDestroy();
    }

}
