/*
 * Deferred task whose type selects the work. Type 0 hides a view, where 8 is View.GONE. Type 1
 * calls k() on a c_2 target. Other types save a collection of strings into SharedPreferences as
 * one joined string under the store's key.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;

import android.content.SharedPreferences;
import android.view.View;

public final class PendingAction implements Runnable {
   public final int type;
   public final Object target;

   @Override
   public final void run() {
      switch(this.type) {
      case 0:
         View view = (View)this.target;
         View btnPro = LandingActivity.btnPro;
         view.setVisibility(8);
         break;
      case 1:
         ((com.google.android.material.timepicker.c_2)this.target).k();
         break;
      default:
         y9.e0_2 store = (y9.e0_2)this.target;
         // Writes all items as one separator-joined string under the store's key
         synchronized(store.d) {
            SharedPreferences.Editor editor = store.a.edit();
            String key = store.b;
            StringBuilder builder = new StringBuilder();

            for(String item : store.d) {
               // Every item, the last included, is followed by the separator: items "a" and "b"
               // with separator ";" give "a;b;".
               builder.append(item).append(store.c);
            }

            // commit writes synchronously and blocks the calling thread until the write ends,
            // while the lock is still held.
            editor.putString(key, builder.toString()).commit();
         }
      }

   }

   public PendingAction(int type, Object target) {
      this.type = type;
      this.target = target;
   }
}
