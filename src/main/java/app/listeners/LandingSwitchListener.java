/*
 * Does the same forwarding as LandingCompoundListener: switch toggles and their new state go to
 * LandingActivity.onCheckedChanged. A null activity or switch makes the checks throw before
 * anything is passed on.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class LandingSwitchListener implements CompoundButton.OnCheckedChangeListener {
   public final LandingActivity activity;

   public LandingSwitchListener(LandingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton switchView, boolean checked) {
      LandingActivity landing = this.activity;
      View btnPro = LandingActivity.btnPro;
      Intrinsics.checkNotNullParameter(landing, "this$0");
      Intrinsics.checkNotNullParameter(switchView, "buttonView");
      landing.onCheckedChanged(switchView, checked);
   }
}
