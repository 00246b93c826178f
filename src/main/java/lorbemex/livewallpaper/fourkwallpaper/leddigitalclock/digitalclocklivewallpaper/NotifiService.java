/*
 * Listens for posted notifications and rebroadcasts each one's package name inside the app. It
 * also records in the Settings preferences whether the listener is alive: onCreate sets
 * IS_NOTI_ENBALED to true and onDestroy sets it to false.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import kotlin.jvm.internal.Intrinsics;

public final class NotifiService extends NotificationListenerService {
    public SharedPreferences preferences;



    /**
     * On API 24 and above, a disconnect asks the system to bind this listener again; on older
     * versions nothing happens.
     */
    @TargetApi(value = 24)
    public void onListenerDisconnected() {
        if (Build.VERSION.SDK_INT >= 24) {
            NotificationListenerService.requestRebind(new ComponentName(this, NotifiService.class));
        }

    }

    public void onNotificationPosted(StatusBarNotification sbn) {
        Intrinsics.checkNotNullParameter(sbn, "sbn");
        super.onNotificationPosted(sbn);
        this.preferences = this.getSharedPreferences("Settings", MODE_PRIVATE);

        // LocalBroadcastManager delivers this only to receivers registered within this app's
        // process, with the package name under "message".
        Intent intent = new Intent("notification_added");
        intent.putExtra("message", sbn.getPackageName());
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.sendBroadcast(intent);
    }

    public void onCreate() {
        super.onCreate();
        this.preferences = this.getSharedPreferences("Settings", MODE_PRIVATE);

        this.preferences.edit().putBoolean("IS_NOTI_ENBALED", true).apply();
    }

    public void onDestroy() {
        // Relies on the preferences that onCreate loaded.
        this.preferences.edit().putBoolean("IS_NOTI_ENBALED", false).apply();
        super.onDestroy();
    }

}
