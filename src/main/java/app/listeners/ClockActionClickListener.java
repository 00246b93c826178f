/*
 * The type chosen at construction picks both the action and what target must be. Each case casts
 * target, so a mismatched pair throws ClassCastException on click. Cases 0, 2 and 4 start a clock
 * screen and pass the clock to show in the "clockNum" extra. Case 1 dismisses a dialog. Case 3
 * shows an interstitial to non-premium users and then closes the full-view screen. Any other type
 * calls u() on its target.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.CalendarEvents;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.SuperAmoled;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.AnimationFullView;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class ClockActionClickListener implements View.OnClickListener {
   public final int type;
   /**
    * Typed as Object because, depending on type, it must be a CalendarEvents, Dialog,
    * PreviewAnalogClock, AnimationFullView, ClocksViewAct or b8.m_2.
    */
   public final Object target;

   @Override
   public final void onClick(View v) {
      switch(this.type) {
      case 0:
         Context context = (CalendarEvents)this.target;
         int defaultValue = CalendarEvents.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(context, "this$0");
         Intent amoledIntent = new Intent(context, SuperAmoled.class);
         // Uses the fixed number 80 rather than a stored value, so this button always opens that
         // one clock.
         amoledIntent.putExtra("clockNum", 80);
         context.startActivity(amoledIntent);
         break;
      case 1:
         Dialog dialog = (Dialog)this.target;
         View btnPro = LandingActivity.btnPro;
         Intrinsics.checkNotNullParameter(dialog, "$dialog");
         dialog.dismiss();
         break;
      case 2:
         PreviewAnalogClock previewAnalogClock = (PreviewAnalogClock)this.target;
         int zero = PreviewAnalogClock.ZERO;
         Intrinsics.checkNotNullParameter(previewAnalogClock, "this$0");
         Intent intent = new Intent(previewAnalogClock, SuperAmoled.class);
         // Forwards the number of the clock currently being previewed.
         intent.putExtra("clockNum", previewAnalogClock.clockNumber);
         previewAnalogClock.startActivity(intent);
         break;
      case 3:
         AnimationFullView fullView = (AnimationFullView)this.target;
         FrameLayout frameLayout = AnimationFullView.frameLayout;
         Intrinsics.checkNotNullParameter(fullView, "this$0");
         if (!fullView.checkPremiumEnabled()) {
            InterstitialAd interstitialAd = fullView.interstitialAd;
            // With no ad object, no ad is shown and the screen just closes.
            if (interstitialAd != null) {
               interstitialAd.show(fullView);
            }
         }

         // Runs after show on both paths, so the screen closes whether or not an ad was shown.
         fullView.finish();
         break;
      case 4:
         ClocksViewAct clocksView = (ClocksViewAct)this.target;
         int defaultMode = ClocksViewAct.DEFAULT_MODE;
         Intrinsics.checkNotNullParameter(clocksView, "this$0");
         Intent fullViewIntent = new Intent(clocksView, AnimationFullView.class);
         // Passes the clock that is selected in the list on to the full-screen view.
         fullViewIntent.putExtra("clockNum", clocksView.clockNumber);
         clocksView.startActivity(fullViewIntent);
         break;
      default:
         ((b8.m_2)this.target).u();
      }

   }

   public ClockActionClickListener(int type, Object target) {
      this.type = type;
      this.target = target;
   }
}
