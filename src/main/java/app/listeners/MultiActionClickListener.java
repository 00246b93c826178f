/*
 * The type picks both the action and the class the host must be. Type 0 closes a CalendarEvents
 * screen, and type 1 opens the developer's store page from LandingActivity. Type 2 closes a
 * PreviewAnalogClock screen. Any other type builds and shows the apply dialog on a ClocksViewAct,
 * with a lock-screen option and a wallpaper option. A host of the wrong class makes the cast throw
 * ClassCastException.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.CalendarEvents;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;

import ads.ClockDialogClickListener;
import ads.PremiumClockActivity;
import ads.WallpaperApplyClickListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
   public final int type;
   public final PremiumClockActivity host;

   @Override
   public final void onClick(View v) {
      Activity activity;
      switch(this.type) {
      case 0:
         activity = (CalendarEvents)this.host;
         int defaultValue = CalendarEvents.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.finish();
         break;
      case 1:
         Context landingActivity = (LandingActivity)this.host;
         View btnPro = LandingActivity.btnPro;
         Intrinsics.checkNotNullParameter(landingActivity, "this$0");

         try {
            // Tries the web page first and falls back to the market scheme. The fallback start has
            // no catch, so if neither can be opened the second ActivityNotFoundException
            // propagates.
            landingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
         } catch (ActivityNotFoundException e) {
            landingActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://dev?id=YOUR_DEVELOPER_ID")));
         }
         break;
      case 2:
         activity = (PreviewAnalogClock)this.host;
         int zero = PreviewAnalogClock.ZERO;
         Intrinsics.checkNotNullParameter(activity, "this$0");
         activity.finish();
         break;
      default:
         ClocksViewAct clocksViewAct = (ClocksViewAct)this.host;
         int defaultMode = ClocksViewAct.DEFAULT_MODE;
         Intrinsics.checkNotNullParameter(clocksViewAct, "this$0");
         // A new dialog is built on every click.
         Dialog dialog = new Dialog(clocksViewAct);
         dialog.setContentView(R.layout.apply_dialog);
         // Lets a back press or an outside tap close the dialog without choosing an option.
         dialog.setCancelable(true);
         TextView tvLock = (TextView)dialog.findViewById(R.id.tv_lock);
         TextView tvHome = (TextView)dialog.findViewById(R.id.tv_wallpaper);
         // The listeners are attached after show, but clicks are dispatched only after this
         // handler returns on the UI thread, so no tap is missed.
         dialog.show();
         // Each option gets its own listener, and both hold the same activity and dialog.
         ClockDialogClickListener clockDialogClickListener = new ClockDialogClickListener(clocksViewAct, dialog);
         tvLock.setOnClickListener(clockDialogClickListener);
         WallpaperApplyClickListener wallpaperApplyClickListener = new WallpaperApplyClickListener(clocksViewAct, dialog);
         tvHome.setOnClickListener(wallpaperApplyClickListener);
      }

   }

   public MultiActionClickListener(PremiumClockActivity host, int type) {
      this.type = type;
      this.host = host;
   }
}
