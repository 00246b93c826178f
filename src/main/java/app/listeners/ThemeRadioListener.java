/*
 * Theme picker for LandingActivity. When a radio button in the group is checked, it recolours the
 * activity's bgLayout and records the chosen theme name through themePrefs. Each of the five known
 * button ids pairs one colour resource with one theme string, and any other id is ignored. The two
 * steps are skipped separately when their field is null. A missing bgLayout therefore does not
 * stop the theme from being saved, and a missing themePrefs does not stop the recolouring.
 */
package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;

import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import purchase.RewardUnlocker;

public final class ThemeRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final LandingActivity activity;

    public ThemeRadioListener(LandingActivity landingActivity) {
        this.activity = landingActivity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        LandingActivity landingActivity = this.activity;
        View btnPro = LandingActivity.btnPro;
        Intrinsics.checkNotNullParameter(landingActivity, "this$0");
        // checkedId is logged before matching, so ids that fall to the default branch also appear,
        // such as -1 when the group's check is cleared.
        Log.d("fdgyufg", "initRadioBtn: " + checkedId);
        switch (checkedId) {
            case R.id.blacktheme:
                View view = landingActivity.bgLayout;
                if (view != null) {
                    view.setBackgroundColor(ContextCompat.getColor(landingActivity, R.color.black));
                }
                RewardUnlocker rewardUnlocker = landingActivity.themePrefs;
                if (rewardUnlocker != null) {
                    // The saved value is the string resource as resolved for the current locale,
                    // not a fixed key.
                    rewardUnlocker.setTheme(landingActivity.getString(R.string.black));
                    return;
                }
                return;
            // Colour and theme names differ per button: green uses cloudT, orange uses pinkT, red
            // uses whiteT and yellow uses yelloT, so edit each colour and string pair together.
            case R.id.green_theme_rb:
                View view2 = landingActivity.bgLayout;
                if (view2 != null) {
                    view2.setBackgroundColor(ContextCompat.getColor(landingActivity, R.color.cloudT));
                }
                RewardUnlocker rewardUnlocker2 = landingActivity.themePrefs;
                if (rewardUnlocker2 != null) {
                    rewardUnlocker2.setTheme(landingActivity.getString(R.string.theme_green));
                    return;
                }
                return;
            case R.id.orange_theme_rb:
                View view3 = landingActivity.bgLayout;
                if (view3 != null) {
                    view3.setBackgroundColor(ContextCompat.getColor(landingActivity, R.color.pinkT));
                }
                RewardUnlocker rewardUnlocker3 = landingActivity.themePrefs;
                if (rewardUnlocker3 != null) {
                    rewardUnlocker3.setTheme(landingActivity.getString(R.string.theme_orange));
                    return;
                }
                return;
            case R.id.red_theme_rb:
                View view4 = landingActivity.bgLayout;
                if (view4 != null) {
                    view4.setBackgroundColor(ContextCompat.getColor(landingActivity, R.color.whiteT));
                }
                RewardUnlocker rewardUnlocker4 = landingActivity.themePrefs;
                if (rewardUnlocker4 != null) {
                    rewardUnlocker4.setTheme(landingActivity.getString(R.string.theme_red));
                    return;
                }
                return;
            case R.id.yellow_theme_rb:
                View view5 = landingActivity.bgLayout;
                if (view5 != null) {
                    view5.setBackgroundColor(ContextCompat.getColor(landingActivity, R.color.yelloT));
                }
                RewardUnlocker rewardUnlocker5 = landingActivity.themePrefs;
                if (rewardUnlocker5 != null) {
                    rewardUnlocker5.setTheme(landingActivity.getString(R.string.theme_yellow));
                    return;
                }
                return;
            default:
                // An unmatched id changes neither the background nor the saved theme.
                return;
        }
    }
}
