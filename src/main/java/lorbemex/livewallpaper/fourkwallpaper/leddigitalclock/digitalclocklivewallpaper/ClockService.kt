/*
 * Keeps an ongoing low-priority notification up while this started service runs, and reacts when
 * the screen turns off. onCreate stores "mainService" as true in the "Settings" preferences and
 * registers the inner receiver. onDestroy undoes both and removes the notification. onStartCommand
 * builds the notification: on API 26+ it creates the channel and promotes the service to the
 * foreground, and below that it only posts the notification under id 1.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import app.listeners.DelayedActionRunnable

class ClockService : Service() {
    /**
     * These fields are filled by onStartCommand and read again by onDestroy, which cancels through
     * notificationManager below API 26; they stay null if no start command arrived.
     */
    var notificationManager: NotificationManager? = null
    var notificationBuilder: NotificationCompat.Builder? = null
    var notificationChannel: NotificationChannel? = null
    /**
     * The same id is given to both the builder and the channel, so on API 26+ the notification
     * lands in the channel created below.
     */
    var CHANNEL_ID = "1"
    val screenOffReceiver = ScreenOffReceiver()

    // for Intent Receiver
    inner class ScreenOffReceiver : BroadcastReceiver() {
        // Both screen-on and screen-off are registered, but only screen-off leads to any action
        // here.
        override fun onReceive(context: Context, intent: Intent) {
            Log.i("ContentValues", "onReceive: "+intent.action)
            if (intent.action != null && intent?.action== Intent.ACTION_SCREEN_OFF) {
                try {
                    // The work is posted to the main looper 100 ms later instead of running inside
                    // onReceive; the inner class passes the enclosing service as the third
                    // argument.
                    Handler(Looper.getMainLooper()).postDelayed(DelayedActionRunnable(intent,0,this@ClockService), 100)
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Runs on every start request and rebuilds the builder and channel each time, reusing
     * notification id 1 so repeated starts replace rather than stack notifications.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        try {
            notificationManager = getApplicationContext().getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            notificationBuilder = builder
            builder.setContentTitle("Always On Display")
            builder.setContentText("Always On Display Service Is On.")
            builder.setTicker("Always running...")
            builder.setSmallIcon(R.drawable.ic_stat_notification)
            builder.setCategory("service")
            // -1 is PRIORITY_LOW and the visibility value 1 is VISIBILITY_PUBLIC, matching the
            // channel's low importance and public lockscreen visibility.
            builder.setPriority(-1)
            builder.setVibrate(longArrayOf(100))
            builder.setVisibility(1)
            builder.setOngoing(true)
            builder.setOnlyAlertOnce(true)
            builder.setAutoCancel(false)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel =
                    NotificationChannel(CHANNEL_ID, "My Notifications", NotificationManager.IMPORTANCE_LOW)
                notificationChannel = channel
                channel.description = "Channel description"
                notificationChannel?.enableLights(true)
                notificationChannel?.lightColor = Color.BLUE
                notificationChannel?.vibrationPattern = longArrayOf(100)
                notificationChannel?.enableVibration(true)
                notificationChannel?.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                // The elvis only satisfies nullability, since the channel was assigned just above;
                // creating a channel with an existing id does not add a second one.
                notificationManager?.createNotificationChannel(notificationChannel ?: return START_NOT_STICKY)
                notificationBuilder?.setChannelId(CHANNEL_ID)
                startForeground(1, notificationBuilder?.build())
            } else {
                try {
                    notificationBuilder?.setChannelId(CHANNEL_ID)
                    notificationManager?.notify(
                        1,
                        notificationBuilder?.build()
                    )
                } catch (e: NullPointerException) {
                    e.printStackTrace()
                }
            }
        } catch (e: OutOfMemoryError) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        // START_NOT_STICKY means the system does not recreate the service by itself after killing
        // it.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Log.i("ContentValues", "onCreate: ")
        // The flag is true from here until onDestroy writes false.
        val pref = getSharedPreferences("Settings", MODE_PRIVATE)
        pref.edit().putBoolean("mainService", true).apply()
        // for System Receiver
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF)
        registerReceiver(screenOffReceiver, intentFilter)
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate, so each instance unregisters exactly the
        // receiver it registered.
        unregisterReceiver(screenOffReceiver)

        val pref = getSharedPreferences("Settings", MODE_PRIVATE)
        pref.edit().putBoolean("mainService", false).apply()
        // for housekeeping
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Passing true also removes the foreground notification.
            stopForeground(true)
        } else {
            try {
                // Below API 26 the service never entered the foreground, so the plain notification
                // with id 1 is cancelled directly.
                if (notificationManager != null) notificationManager!!.cancel(1)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onDestroy()
    }
    // Called when a client has unbound with unbindService()
    override fun onUnbind(intent: Intent): Boolean {
        // Nothing binds here, since onBind returns null, so this only defers to the default.
        return super.onUnbind(intent)
    }

}
