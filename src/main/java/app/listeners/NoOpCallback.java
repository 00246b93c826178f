/*
 * Callback for ads SDK initialization that ignores the reported status. Its body only reads the
 * static LandingActivity.btnPro field.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;

import android.view.View;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class NoOpCallback implements OnInitializationCompleteListener {
   @Override
   public final void onInitializationComplete(InitializationStatus result) {
      View btnPro = LandingActivity.btnPro;
   }
}
