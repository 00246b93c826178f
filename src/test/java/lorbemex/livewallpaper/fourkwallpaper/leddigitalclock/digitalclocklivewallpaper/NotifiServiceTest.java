/*
 * Checks that the notification listener service passes each posted notification on to in-process
 * receivers as a local broadcast. That broadcast has action notification_added and carries the
 * posting package name in its "message" extra. The receiver is registered before the post, and the
 * main looper is idled afterwards, because LocalBroadcastManager delivers sendBroadcast calls
 * later on the main thread.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotifiServiceTest {
    @Test
    public void postedNotificationReachesLocalReceiver() {
        NotifiService service = Robolectric.setupService(NotifiService.class);
        List<String> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(service).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent.getStringExtra("message"));
            }
        }, new IntentFilter("notification_added"));

        // The notification names com.example.chat as both package and op package, with id 1, no
        // tag and an empty Notification; that package string is the message expected.
        service.onNotificationPosted(new StatusBarNotification("com.example.chat", "com.example.chat", 1, null,
                0, 0, 0, new Notification(), Process.myUserHandle(), 0L));
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing with a one-element list also checks that exactly one broadcast arrived.
        assertEquals(Collections.singletonList("com.example.chat"), received);
    }
}
