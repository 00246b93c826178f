package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;

import android.view.View;

public final class NoOpCallback implements i5.c_2 {
   @Override
   public final void a(i5.b_2 result) {
      View btnPro = LandingActivity.btnPro;
   }
}
