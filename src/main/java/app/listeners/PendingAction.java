package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;

import android.view.View;

/**
 * Type 0 hides the target view. The target must be a View, or the cast throws ClassCastException.
 */
public final class PendingAction implements Runnable {
   public final int type;
   public final Object target;

   @Override
   public final void run() {
      switch(this.type) {
      case 0:
         View view = (View)this.target;
         View btnPro = LandingActivity.btnPro;
         // 8 is View.GONE, so the view also stops taking layout space.
         view.setVisibility(8);
         break;
      }

   }

   public PendingAction(int type, Object target) {
      this.type = type;
      this.target = target;
   }
}
