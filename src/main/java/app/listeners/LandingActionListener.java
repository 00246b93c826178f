/*
 * Click handler for two LandingActivity buttons, chosen by action. Action 0 opens
 * SmartClocksActivity, sending non-premium users through AdLauncher with the activity's ad-loading
 * layout. Any other action opens a share chooser with the app name as subject and its store link
 * as text.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.SmartClocksActivity;

import app.AdLauncher;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LandingActionListener implements View.OnClickListener {
    public final int action;
    public final LandingActivity activity;

    /**
     * Arguments come as (activity, action), the reverse of ActionClickListener's (action, target).
     */
    public LandingActionListener(LandingActivity landingActivity, int action) {
        this.action = action;
        this.activity = landingActivity;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        switch (this.action) {
            case 0:
                LandingActivity landingActivity = this.activity;
                View view2 = LandingActivity.btnPro;
                Intrinsics.checkNotNullParameter(landingActivity, "this$0");
                // Only non-premium users go through AdLauncher. Premium users get the same Intent
                // started directly.
                if (!landingActivity.checkPremiumEnabled()) {
                    Intent intent = new Intent(landingActivity, SmartClocksActivity.class);
                    // With FLAG_ACTIVITY_SINGLE_TOP a repeated tap reuses a
                    // SmartClocksActivity already on top instead of stacking a copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    // Returns right after the hand-off, so on the non-premium path this method
                    // never starts the activity itself.
                    AdLauncher.launch(landingActivity, intent, landingActivity.getLayAdLoading());
                    return;
                }
                // Same intent as the non-premium branch, started at once with no ad step.
                Intent intent = new Intent(landingActivity, SmartClocksActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                landingActivity.startActivity(intent);
                return;
            default:
                context = this.activity;
                View view3 = LandingActivity.btnPro;
                Intrinsics.checkNotNullParameter(context, "this$0");
                try {
                    // ACTION_SEND with type text/plain lets any app that accepts plain text
                    // receive the share.
                    Intent shareIntent = new Intent("android.intent.action.SEND");
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra("android.intent.extra.SUBJECT", context.getString(R.string.app_name));
                    // The text is the app's store link, built from its own package name.
                    shareIntent.putExtra("android.intent.extra.TEXT", StringsKt.trimIndent("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    // createChooser always shows the picker, titled "choose one", instead of using
                    // a saved default app.
                    context.startActivity(Intent.createChooser(shareIntent, "choose one"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
