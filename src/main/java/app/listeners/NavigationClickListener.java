/*
 * Works from LandingActivity. Type 0 opens the LED clocks screen, through AdLauncher unless the
 * user is premium. Any other type toggles the navigation drawer on the start side.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.LEDClocksActivity;

import app.AdLauncher;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;

public final class NavigationClickListener implements View.OnClickListener {
   public final int type;
   public final LandingActivity activity;

   @Override
   public final void onClick(View v) {
      LandingActivity landingActivity;
      Intent intent;
      switch(this.type) {
      case 0:
         landingActivity = this.activity;
         View btnPro = LandingActivity.btnPro;
         Intrinsics.checkNotNullParameter(landingActivity, "this$0");
         if (!landingActivity.checkPremiumEnabled()) {
            intent = new Intent(landingActivity, LEDClocksActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            AdLauncher.launch(landingActivity, intent, landingActivity.getLayAdLoading());
         } else {
            intent = new Intent(landingActivity, LEDClocksActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            landingActivity.startActivity(intent);
         }
         break;
      default:
         landingActivity = this.activity;
         View proView = LandingActivity.btnPro;
         Intrinsics.checkNotNullParameter(landingActivity, "this$0");
         // Opens the start drawer when it is closed, otherwise closes it
         DrawerLayout layout = landingActivity.drawerLayout;
         // Throws if drawerLayout is null, so the null returns below matter only if the field is
         // cleared between this read and the second one.
         Intrinsics.checkNotNull(layout);
         // 8388611 is Gravity.START. A missing start drawer counts as closed.
         boolean isOpen = layout.isDrawerOpen(8388611);
         layout = landingActivity.drawerLayout;
         if (!isOpen) {
            if (layout == null) {
               return;
            }

            layout.openDrawer(8388611);
         } else {
            if (layout == null) {
               return;
            }

            layout.closeDrawer(8388611);
         }
      }

   }

   public NavigationClickListener(LandingActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }
}
