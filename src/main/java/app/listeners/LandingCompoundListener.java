/*
 * Forwards checked-state changes of a compound button, with the new state, to
 * LandingActivity.onCheckedChanged, which does the work. The null checks throw before forwarding
 * if the activity or the button is null.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;

import android.view.View;
import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;

public final class LandingCompoundListener implements CompoundButton.OnCheckedChangeListener {
   public final LandingActivity activity;

   public LandingCompoundListener(LandingActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      LandingActivity landing = this.activity;
      View btnPro = LandingActivity.btnPro;
      Intrinsics.checkNotNullParameter(landing, "this$0");
      Intrinsics.checkNotNullParameter(buttonView, "buttonView");
      landing.onCheckedChanged(buttonView, isChecked);
   }
}
