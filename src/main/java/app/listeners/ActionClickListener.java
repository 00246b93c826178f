/*
 * Responds to a view click in one of two ways, picked by the action code given at construction.
 * Action 0 stores a clock number in the CalendarEvents preferences, then walks a chain of checks
 * (overlay permission, phone-state permission, the mainService flag). It stops at the first check
 * that needs the user and shows exactly one dialog or toast, whose buttons hand control to the
 * other listener classes. Action 1 opens the apply dialog over a PreviewAnalogClock and wires its
 * two choices to ApplyClockClickListener and ClockPickListener.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.CalendarEvents;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles two unrelated clicks, chosen by action. The target must be a CalendarEvents for 0 and a
 * PreviewAnalogClock for 1, or the cast throws.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values other than 0 and 1 make a click do nothing.
     */
    public final int action;
    public final Object target;

    public ActionClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CalendarEvents calendarEvents = (CalendarEvents) this.target;
                int calendarDefault = CalendarEvents.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(calendarEvents, "this$0");
                SharedPreferences preferences = calendarEvents.preferences;
                Intrinsics.checkNotNull(preferences);
                // The value is written before any permission check, so it is stored even when a
                // dialog then stops the flow.
                preferences.edit().putInt("CLOCK_NUMBER", 80).apply();
                boolean overlayGranted = true;
                // The overlay check only runs from API 23; on older versions overlayGranted stays
                // true and the flow moves on to the phone-state check.
                if (Build.VERSION.SDK_INT >= 23 && !Settings.canDrawOverlays(calendarEvents)) {
                    AlertDialog.Builder overlayBuilder = new AlertDialog.Builder(calendarEvents);
                    overlayBuilder.setMessage("Draw over other apps permission needed for Always On Display to work.");
                    overlayBuilder.setCancelable(true);
                    overlayBuilder.setPositiveButton("YES", new OverlayPermissionListener(calendarEvents));
                    overlayBuilder.setNegativeButton("NO", new CancelDialogListener());
                    overlayBuilder.create().show();
                    // A false flag skips every later check, so this click ends with the overlay
                    // dialog.
                    overlayGranted = false;
                }
                if (overlayGranted) {
                    // A result of 0 is PERMISSION_GRANTED.
                    boolean hasPhoneStatePermission = ContextCompat.checkSelfPermission(calendarEvents, "android.permission.READ_PHONE_STATE") == 0;
                    if (!hasPhoneStatePermission) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(calendarEvents);
                        builder.setTitle("Permission Requird");
                        builder.setMessage("We need PHONE STATE permission to turn off Always On Display screen in case of a new incoming call.Please Allow it .");
                        builder.setCancelable(false);
                        builder.setPositiveButton("Allow", new RequestPhoneStatePermissionListener(calendarEvents));
                        builder.setNegativeButton("No", new CancelDialogListener2());
                        builder.create().show();
                        // This click ends with the request dialog; the mainService check only runs
                        // on a later click once the permission is granted.
                        return;
                    }
                    SharedPreferences servicePreferences = calendarEvents.preferences;
                    Intrinsics.checkNotNull(servicePreferences);
                    // mainService defaults to false when never stored, so the Turn On dialog
                    // appears until EnableServiceClickListener sets it to true.
                    if (servicePreferences.getBoolean("mainService", false)) {
                        // Toast length 0 is LENGTH_SHORT.
                        Toast.makeText(calendarEvents.getApplicationContext(), "Clock is Applied .", 0).show();
                        return;
                    }
                    AlertDialog.Builder serviceBuilder = new AlertDialog.Builder(calendarEvents);
                    serviceBuilder.setTitle("Turn ON");
                    serviceBuilder.setMessage("Always On Display feature is turned off in settings would you like to turn it on Now ?.");
                    serviceBuilder.setCancelable(true);
                    serviceBuilder.setPositiveButton("Turn On", new EnableServiceClickListener(calendarEvents));
                    serviceBuilder.setNegativeButton("No", new DismissDialogListener());
                    serviceBuilder.create().show();
                    return;
                }
                return;
            case 1:
                PreviewAnalogClock previewAnalogClock = (PreviewAnalogClock) this.target;
                int previewZero = PreviewAnalogClock.ZERO;
                Intrinsics.checkNotNullParameter(previewAnalogClock, "this$0");
                Dialog dialog = new Dialog(previewAnalogClock);
                dialog.setContentView(R.layout.apply_dialog);
                dialog.setCancelable(true);
                // The views are cast to TextView but kept as View, since only setOnClickListener
                // is used on them.
                View lockView = (TextView) dialog.findViewById(R.id.tv_lock);
                View wallpaperView = (TextView) dialog.findViewById(R.id.tv_wallpaper);
                dialog.show();
                // Listeners are attached after show(), and both receive the dialog so each can
                // dismiss it; ClockPickListener also gets mode 1.
                lockView.setOnClickListener(new ApplyClockClickListener(previewAnalogClock, dialog));
                wallpaperView.setOnClickListener(new ClockPickListener(previewAnalogClock, dialog, 1));
                return;
        }
    }
}
