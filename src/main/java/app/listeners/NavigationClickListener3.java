package app.listeners;

import ads.PremiumClockActivity;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.AnaClocks;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.SuperAmoled;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;

import android.content.Intent;
import android.view.View;

import ua.e_2;

/**
 * Mode 0 needs a LandingActivity as the target; any other mode needs a ClocksViewAct.
 */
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
                e_2.f(landingActivity, "this$0");
                // Without ad-free status, the launch goes through AdLauncher together with the
                // loading layout. Both paths build the same AnaClocks intent with the same flags.
                if (!landingActivity.isAdFree()) {
                    Intent intent0 = new Intent(landingActivity, AnaClocks.class);
                    intent0.setFlags(536870912);
                    AdLauncher.launchWithAd(landingActivity, intent0, landingActivity.getLayAdLoading());
                    return;
                }
                Intent intent2 = new Intent(landingActivity, AnaClocks.class);
                intent2.setFlags(536870912);
                landingActivity.startActivity(intent2);
                return;

            default:
                ClocksViewAct target = (ClocksViewAct)this.target;
                int flag = ClocksViewAct.DEFAULT_MODE;
                e_2.f(target,"this$0");
                Intent intent1 = new Intent(target,SuperAmoled.class);
                // The clock is passed under the key "clockNum" for SuperAmoled to read.
                intent1.putExtra("clockNum",target.clockNum);
                target.startActivity(intent1);
                return;
        }
    }
}
