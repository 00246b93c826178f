/*
 * One click listener serves several screens, and the type given at construction picks both the
 * action and the class the host must be, since each branch casts it. Type 0 opens the animated
 * clocks list from LandingActivity. It goes through AdLauncher for non-premium users and starts
 * the screen directly for premium ones. Type 1 opens this app's store listing, falling back to a
 * web page or a toast. Any other type opens the privacy policy page from PrivacyPolicyActivity.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.AnimatedClocksAct;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.PrivacyPolicyActivity;

import ads.PremiumClockActivity;

import app.AdLauncher;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;

public final class AppLinkClickListener implements View.OnClickListener {
   /**
    * Chooses the branch in onClick. Types 0 and 1 need a LandingActivity host, and other values
    * need a PrivacyPolicyActivity, or the cast throws ClassCastException.
    */
   public final int type;
   public final PremiumClockActivity host;

   @Override
   public final void onClick(View v) {
      Context context;
      Intent intent;
      switch(this.type) {
      case 0:
         LandingActivity landingActivity = (LandingActivity)this.host;
         View btnPro = LandingActivity.btnPro;
         Intrinsics.checkNotNullParameter(landingActivity, "this$0");
         // Non-premium users go through AdLauncher, which also gets the loading overlay. Premium
         // users start the activity at once. Both paths set SINGLE_TOP, so an instance already on
         // top is reused.
         if (!landingActivity.checkPremiumEnabled()) {
            intent = new Intent(landingActivity, AnimatedClocksAct.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            AdLauncher.launch(landingActivity, intent, landingActivity.getLayAdLoading());
         } else {
            intent = new Intent(landingActivity, AnimatedClocksAct.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            landingActivity.startActivity(intent);
         }
         break;
      case 1:
         LandingActivity landing = (LandingActivity)this.host;
         View proView = LandingActivity.btnPro;
         Intrinsics.checkNotNullParameter(landing, "this$0");
         // The market scheme targets an installed store app, and the package name comes from the
         // application, so the listing is always this app's own.
         String marketUrl = "market://details?id=" + landing.getApplication().getPackageName();
         Uri marketUri = Uri.parse(marketUrl);
         Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);
         // Set to 1 only when some installed activity can handle the https intent below.
         byte canResolve = 0;
         // NO_HISTORY, NEW_DOCUMENT and MULTIPLE_TASK together make the store open
         // as its own task and leave no entry in this back stack.
         marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

         try {
            landing.startActivity(marketIntent);
         } catch (ActivityNotFoundException e) {
            // Falls back to the web store page when something can open https links
            Uri webUri = Uri.parse("https://");
            // resolveActivity returns null when nothing can handle the intent, which sends control
            // to the toast instead of a start that would throw.
            if ((new Intent("android.intent.action.VIEW", webUri)).resolveActivity(landing.getPackageManager()) != null) {
               canResolve = 1;
            }

            if (canResolve != 0) {
               // Builds the web listing address from the application context's package name,
               // matching the market intent above.
               String storeUrl = AppSupport.newBuilder("http://play.google.com/store/apps/details?id=").append(landing.getApplicationContext().getPackageName()).toString();
               landing.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(storeUrl)));
            } else {
               // Duration 0 is Toast.LENGTH_SHORT.
               Toast.makeText(landing, "Play Store not found", 0).show();
            }
         }
         break;
      default:
         context = (PrivacyPolicyActivity)this.host;
         int defaultValue = PrivacyPolicyActivity.DEFAULT_VALUE;
         Intrinsics.checkNotNullParameter(context, "this$0");
         intent = new Intent("android.intent.action.VIEW", Uri.parse("https://privacy.example/policy.html"));
         context.startActivity(intent);
      }

   }

   /**
    * Takes the host first and the type second; ClockActionClickListener takes them the other way
    * round.
    */
   public AppLinkClickListener(PremiumClockActivity host, int type) {
      this.type = type;
      this.host = host;
   }
}
