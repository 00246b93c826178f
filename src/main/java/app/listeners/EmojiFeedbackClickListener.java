/*
 * Works from LandingActivity. Type 0 opens the emoji clocks screen, through AdLauncher unless the
 * user is premium. Any other type opens a chooser to send feedback by email, with the app name as
 * the subject.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.EmojiClocks;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

import app.AdLauncher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EmojiFeedbackClickListener implements View.OnClickListener {
   public final int type;
   public final LandingActivity activity;

   @Override
   public final void onClick(View v) {
      switch(this.type) {
      case 0:
         LandingActivity landingActivity = this.activity;
         View btnPro = LandingActivity.btnPro;
         Intrinsics.checkNotNullParameter(landingActivity, "this$0");
         // Same premium split as the other landing buttons: an ad path through AdLauncher with the
         // loading overlay, or a direct start. Both use SINGLE_TOP.
         if (!landingActivity.checkPremiumEnabled()) {
            Intent intent = new Intent(landingActivity, EmojiClocks.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            AdLauncher.launch(landingActivity, intent, landingActivity.getLayAdLoading());
         } else {
            Intent intent = new Intent(landingActivity, EmojiClocks.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            landingActivity.startActivity(intent);
         }
         break;
      default:
         Context context = this.activity;
         View proView = LandingActivity.btnPro;
         Intrinsics.checkNotNullParameter(context, "this$0");

         try {
            Intent intent = new Intent("android.intent.action.SEND");
            // Sets the MIME type the chooser matches apps against. The fixed support address is
            // passed in an array, which is the form EXTRA_EMAIL takes.
            intent.setType("text/email");
            intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@studio.example"});
            intent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
            intent.putExtra("android.intent.extra.TEXT", "Feedback");
            // createChooser asks the user to pick an app each time. If no activity can be started,
            // the exception is only logged and nothing appears.
            context.startActivity(Intent.createChooser(intent, " Feedback:"));
         } catch (ActivityNotFoundException e) {
            e.printStackTrace();
         }
      }

   }

   public EmojiFeedbackClickListener(LandingActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }
}
