/*
 * Works from LandingActivity. Type 0 opens the list of all digital clocks, sending non-premium
 * users through AdLauncher. Any other type starts a purchase query for the product id kept in the
 * string resources.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.DigitalClocksAll;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

import app.AdLauncher;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DigitalClocksClickListener implements View.OnClickListener {
   public final int type;
   public final LandingActivity activity;

   @Override
   public final void onClick(View v) {
      switch(this.type) {
      case 0:
         LandingActivity landingActivity = this.activity;
         View btnPro = LandingActivity.btnPro;
         Intrinsics.checkNotNullParameter(landingActivity, "this$0");
         // Read before the branch and sent as the "isAd" extra, so that extra carries the premium
         // state and not whether an ad was shown.
         boolean isPremium = landingActivity.checkPremiumEnabled();
         Intent intent;
         if (!landingActivity.checkPremiumEnabled()) {
            intent = new Intent(landingActivity, DigitalClocksAll.class);
            // FLAG_ACTIVITY_SINGLE_TOP reuses an instance already on top
            // instead of stacking another.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("isAd", isPremium);
            AdLauncher.launch(landingActivity, intent, landingActivity.getLayAdLoading());
         } else {
            intent = new Intent(landingActivity, DigitalClocksAll.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("isAd", isPremium);
            landingActivity.startActivity(intent);
         }
         break;
      default:
         LandingActivity landing = this.activity;
         View proView = LandingActivity.btnPro;
         Intrinsics.checkNotNullParameter(landing, "this$0");
         // The product id is the APP_IN_PURCHASE string resource, handed with the activity to
         // queryPurchasesForSku.
         String purcesed = landing.getString(R.string.APP_IN_PURCHASE);
         Intrinsics.checkNotNullExpressionValue(purcesed, "getString(R.string.APP_IN_PURCHASE)");
         landing.queryPurchasesForSku(landing, purcesed);
      }

   }

   public DigitalClocksClickListener(LandingActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }
}
