/*
 * Feeds FcmServerService two data messages promoting apps and checks that only the one whose
 * package is not installed becomes a notification. That notification's custom layout must carry
 * the message's title and its short and long text, and tapping it must open the "app_url" link.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.extraUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.PicassoProvider;

import java.util.HashMap;
import java.util.Map;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class FcmServerServiceTest {
    /**
     * Builds the data payload the service reads: icon and feature image URIs, a title, short and
     * long descriptions, and a store link whose id parameter names the promoted package.
     */
    private static RemoteMessage promotion(String packageName) {
        Map<String, String> data = new HashMap<>();
        data.put("icon", "file:///icon.png");
        data.put("title", "Promo " + packageName);
        data.put("short_desc", "Short text");
        data.put("long_desc", "Long text");
        data.put("feature", "file:///feature.png");
        data.put("app_url", "https://play.google.com/store/apps/details?id=" + packageName);
        return new RemoteMessage.Builder("app").setData(data).build();
    }

    @Test
    public void dataMessagePromotesOnlyAnAbsentApp() {
        // Robolectric installs no manifest providers; on a device Picasso's own provider gives it its context
        Robolectric.setupContentProvider(PicassoProvider.class);
        FcmServerService service = Robolectric.setupService(FcmServerService.class);
        // Registers a package with Robolectric's package manager; both the PackageInfo and its
        // ApplicationInfo carry the package name.
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.installed";
        installed.applicationInfo = new ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        shadowOf(service.getPackageManager()).installPackage(installed);

        // The absent package comes first, so a single notification must be its own.
        service.onMessageReceived(promotion("com.example.absent"));
        service.onMessageReceived(promotion("com.example.installed"));
        // Runs the work the service posted to the main looper before notifications are counted.
        shadowOf(Looper.getMainLooper()).idle();

        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        // The notification's RemoteViews are inflated against the service, inside a throwaway
        // FrameLayout parent, so their text views can be read.
        View view = notification.contentView.apply(service, new FrameLayout(service));
        assertEquals("Promo com.example.absent", ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Short text", ((TextView) view.findViewById(R.id.tv_short_desc)).getText().toString());
        assertEquals("Long text", ((TextView) view.findViewById(R.id.tv_long_desc)).getText().toString());
        // The tap intent's data is the promoted app's store link, unchanged.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.absent",
                shadowOf(notification.contentIntent).getSavedIntent().getDataString());
    }
}
