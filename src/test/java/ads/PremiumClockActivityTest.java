package ads;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.android.billingclient.api.BillingClient;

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

    private static PremiumClockActivity start() {
        PremiumClockActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void cancelledPurchaseFlowLeavesUserUnpaid() {
        PremiumClockActivity activity = start();
        assertFalse(activity.checkPremiumEnabled());
        activity.queryPurchasesForSku(activity, activity.lifeTime);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.checkPremiumEnabled());
    }

    @Test
    public void ownedPurchaseFoundAtStartMakesUserPremium() {
        BillingClient.recordPurchaseForTest("lifetime_premium");
        assertTrue(start().checkPremiumEnabled());
    }
}
