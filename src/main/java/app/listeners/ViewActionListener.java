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

/**
 * The target type must match the mode: 0 needs a LandingActivity, 1 a ClocksViewAct, and every
 * other mode a b8.e_2.
 */
public final class ViewActionListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public ViewActionListener(int i10, Object obj) {
        this.mode = i10;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                LandingActivity _target = (LandingActivity)this.target;
                View view1 = LandingActivity.btnPro;
                Intrinsics.checkNotNullParameter(_target,"this$0");
                Intent _intent = new Intent("android.intent.action.VIEW", Uri.parse("https://clockapps.example/page.html"));
                // If no app handles this VIEW intent, startActivity throws
                // ActivityNotFoundException.
                _target.startActivity(_intent);
                return;
            case 1:
                Activity _target1 = (ClocksViewAct) this.target;
                int _mode = ClocksViewAct.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(_target1, "this$0");
                _target1.finish();
                return;
            default:
                b8.e_2 _target2 = (b8.e_2) this.target;
                // With no text field, neither the clear nor q() happens. A null Editable skips
                // only the clear.
                EditText _et = _target2.i;
                if (_et != null) {
                    Editable _t = _et.getText();
                    if (_t != null) {
                        _t.clear();
                    }
                    _target2.q();
                    return;
                }
                return;
        }
    }
}
