/*
 * Dialog button handler that cancels the dialog it belongs to, whichever button id was pressed, so
 * any cancel listener set on that dialog runs.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.CalendarEvents;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
   @Override
   public final void onClick(DialogInterface dialog, int id) {
      int defaultValue = CalendarEvents.DEFAULT_VALUE;
      Intrinsics.checkNotNullParameter(dialog, "dialog");
      dialog.cancel();
   }
}
