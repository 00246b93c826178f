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

/**
 * The host must match the type: 0 CalendarEvents, 1 LandingActivity, 2 PreviewAnalogClock, and any
 * other ClocksViewAct. A mismatch throws ClassCastException.
 */
public final class MultiActionClickListener implements View.OnClickListener {
   public final int type;
   public final PremiumClockActivity host;

   @Override
   public final void onClick(View v) {
      Activity this$0;
      switch(this.type) {
      case 0:
         this$0 = (CalendarEvents)this.host;
         int defaultValue = CalendarEvents.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(this$0, "this$0");
         // Only closes the screen and starts nothing new.
         this$0.finish();
         break;
      case 1:
         Context this$01 = (LandingActivity)this.host;
         View btnPro = LandingActivity.btnPro;
         Intrinsics.checkNotNullParameter(this$01, "this$0");

         try {
            this$01.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID")));
         } catch (ActivityNotFoundException e) {
            this$01.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://dev?id=YOUR_DEVELOPER_ID")));
         }
         break;
      case 2:
         this$0 = (PreviewAnalogClock)this.host;
         int zero = PreviewAnalogClock.ZERO;
         Intrinsics.checkNotNullParameter(this$0, "this$0");
         this$0.finish();
         break;
      default:
         ClocksViewAct this$02 = (ClocksViewAct)this.host;
         int defaultMode = ClocksViewAct.DEFAULT_MODE;
         Intrinsics.checkNotNullParameter(this$02, "this$0");
         Dialog dialog = new Dialog(this$02);
         dialog.setContentView(R.layout.apply_dialog);
         // Cancelable, so the back key closes it without a choice being made.
         dialog.setCancelable(true);
         // Both views must exist in apply_dialog, or attaching their listeners throws
         // NullPointerException.
         TextView tvLock = (TextView)dialog.findViewById(R.id.tv_lock);
         TextView tvHome = (TextView)dialog.findViewById(R.id.tv_wallpaper);
         // Showing before attaching listeners works, because clicks are delivered later on the
         // main thread.
         dialog.show();
         // The lock and home choices get separate listeners, both built from this activity and
         // this dialog.
         ClockDialogClickListener clockDialogClickListener = new ClockDialogClickListener(this$02, dialog);
         tvLock.setOnClickListener(clockDialogClickListener);
         WallpaperApplyClickListener wallpaperApplyClickListener = new WallpaperApplyClickListener(this$02, dialog);
         tvHome.setOnClickListener(wallpaperApplyClickListener);
      }

   }

   public MultiActionClickListener(PremiumClockActivity host, int type) {
      this.type = type;
      this.host = host;
   }
}
