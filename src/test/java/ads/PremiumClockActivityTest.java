package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.PrivacyPolicyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PremiumClockActivityTest {
    @After
    public void forgetPurchases() {
        BillingClient.clearPurchasesForTest();
    }

    private static <T extends PremiumClockActivity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void proButtonPurchaseMakesUserPremium() {
        LandingActivity landing = start(LandingActivity.class);
        assertFalse(landing.checkPremiumEnabled());
        // the user buys in the purchase flow that the pro button starts
        BillingClient.recordPurchaseForTest(landing.getString(R.string.APP_IN_PURCHASE));
        landing.findViewById(R.id.btnPro).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(landing.checkPremiumEnabled());
    }

    @Test
    public void ownedPurchaseFoundAtStartMakesUserPremium() {
        BillingClient.recordPurchaseForTest("lifetime_premium");
        assertTrue(start(PrivacyPolicyActivity.class).checkPremiumEnabled());
    }
}
