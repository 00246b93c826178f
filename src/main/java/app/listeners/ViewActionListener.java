/*
 * Click handler for three actions chosen by mode. Mode 0 opens a web page in whichever app handles
 * VIEW intents. Mode 1 finishes ClocksViewAct. Any other mode clears the text of field i on a
 * b8.e_2 and then calls its q method. The target is cast per mode, so the mode and the target type
 * must agree.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class ViewActionListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ViewActionListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                LandingActivity landingActivity = (LandingActivity)this.target;
                View view1 = LandingActivity.btnPro;
                Intrinsics.checkNotNullParameter(landingActivity,"this$0");
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://clockapps.example/page.html"));
                // If no installed app handles the VIEW intent, startActivity throws
                // ActivityNotFoundException.
                landingActivity.startActivity(intent);
                return;
            case 1:
                Activity clocksViewAct = (ClocksViewAct) this.target;
                int _mode = ClocksViewAct.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(clocksViewAct, "this$0");
                clocksViewAct.finish();
                return;
            default:
                b8.e_2 target = (b8.e_2) this.target;
                EditText editText = target.i;
                // When i is null, q is not called either. The text is cleared in place, so the
                // same Editable stays attached to the field.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    target.q();
                    return;
                }
                return;
        }
    }
}
