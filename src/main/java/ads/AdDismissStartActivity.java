/*
 * Moves FirstScreen on to its next screen once a full-screen ad ends. Whether the ad is dismissed
 * or fails to show, the callback drops the held ad, hides the loading view and launches the intent
 * it was built with. Clicks, impressions and the shown event do nothing.
 */
package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.FirstScreen;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Intrinsics;

public final class AdDismissStartActivity extends FullScreenContentCallback {

    public final FirstScreen firstScreen;

    /**
     * The screen to open after the ad; it is started from the FirstScreen given at construction.
     */
    public final Intent intent;

    public AdDismissStartActivity(FirstScreen firstScreen, Intent intent) {
        this.firstScreen = firstScreen;
        this.intent = intent;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Dismissed and failed-to-show both clear interstitialAd, hide the loading layout and then start
        // the stored intent.
        this.firstScreen.interstitialAd = null;
        View view = this.firstScreen.layAdLoading;
        if (view != null) {
            // 8 is View.GONE, so the loading layout also stops taking up space.
            view.setVisibility(8);
        } else {
            // A layout that was never set reaches the throw, so startActivity is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("layAdLoading");
            throw null;
        }
        this.firstScreen.startActivity(this.intent);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Repeats the dismissed case, so a failed show still moves the user on instead of leaving
        // the loading view up.
        this.firstScreen.interstitialAd = null;
        View view = this.firstScreen.layAdLoading;
        if (view != null) {
            view.setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("layAdLoading");
            throw null;
        }
        this.firstScreen.startActivity(this.intent);
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
