/*
 * Toggles a collapsible LandingActivity panel with a slide animation and a rotating arrow,
 * choosing the direction from the panel's visibility at click time.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

import android.view.View;
import android.view.animation.AnimationUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleSlideListener implements View.OnClickListener {
    public final View panel;
    public final View arrow;
    public final LandingActivity activity;

    public ToggleSlideListener(View panel, View arrow, LandingActivity landingActivity) {
        this.panel = panel;
        this.arrow = arrow;
        this.activity = landingActivity;
    }

    @Override
    public final void onClick(View view) {
        View panel = this.panel;
        View arrow = this.arrow;
        LandingActivity landingActivity = this.activity;
        view = LandingActivity.btnPro;
        Intrinsics.checkNotNullParameter(landingActivity, "this$0");
        int visibility = panel.getVisibility();
        // Stops a slide still running, so a quick second tap starts from the current state.
        panel.clearAnimation();
        // Visibility 0 is VISIBLE; GONE and INVISIBLE both take the show branch below.
        if (visibility == 0) {
            arrow.animate().rotation(0.0f);
            panel.startAnimation(AnimationUtils.loadAnimation(landingActivity, R.anim.slide_down_anim));
            // The panel stays visible while slide_down plays, and PendingAction mode 0 acts on it
            // 300 ms later.
            panel.postDelayed(new PendingAction(0, panel), 300);
            return;
        }
        arrow.animate().rotation(90.0f);
        panel.startAnimation(AnimationUtils.loadAnimation(landingActivity, R.anim.slide_up_anim));
        // The panel is made visible at once, so slide_up plays on a shown view while the arrow
        // turns to 90 degrees.
        panel.setVisibility(0);
    }
}
