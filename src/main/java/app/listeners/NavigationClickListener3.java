/*
 * Click handler shared by two screens and chosen by mode. Mode 0 runs on LandingActivity and opens
 * the AnaClocks screen; it routes the launch through AdLauncher when premium is not enabled. Any
 * other mode runs on ClocksViewAct and opens SuperAmoled with the activity's clockNumber. The
 * target is stored as PremiumClockActivity and downcast per mode. The mode given to the
 * constructor must match the target's real class, or the cast throws ClassCastException.
 */
package app.listeners;

import ads.PremiumClockActivity;

import app.AdLauncher;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.AnaClocks;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.SuperAmoled;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener3 implements View.OnClickListener {

    public final int mode;

    public final PremiumClockActivity target;


    public NavigationClickListener3(PremiumClockActivity activity, int mode) {
        this.mode = mode;

        this.target = activity;

    }


    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LandingActivity landingActivity = (LandingActivity) this.target;
                View btnPro = LandingActivity.btnPro;
                Intrinsics.checkNotNullParameter(landingActivity, "this$0");
                // Without premium, the launch goes through AdLauncher together with the
                // loading layout. Both paths build the same AnaClocks intent with the same flags.
                if (!landingActivity.checkPremiumEnabled()) {
                    Intent intent = new Intent(landingActivity, AnaClocks.class);
                    // FLAG_ACTIVITY_SINGLE_TOP reuses an AnaClocks instance already at the top of
                    // the task instead of stacking a second one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    AdLauncher.launch(landingActivity, intent, landingActivity.getLayAdLoading());
                    return;
                }
                Intent intent = new Intent(landingActivity, AnaClocks.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                landingActivity.startActivity(intent);
                return;

            default:
                ClocksViewAct clocksViewAct = (ClocksViewAct)this.target;
                int flag = ClocksViewAct.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(clocksViewAct,"this$0");
                Intent amoledIntent = new Intent(clocksViewAct,SuperAmoled.class);
                // The extra key clockNum carries clockNumber as it stands at click time, not as it
                // was when the listener was built.
                amoledIntent.putExtra("clockNum",clocksViewAct.clockNumber);
                clocksViewAct.startActivity(amoledIntent);
                return;
        }
    }
}
