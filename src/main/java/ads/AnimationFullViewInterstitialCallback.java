package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.AnimationFullView;

import android.util.Log;

public final class AnimationFullViewInterstitialCallback extends l5.b_2 {

    public final AnimationFullView animationFullView;

    @Override // l5.b_2
    public final void h(d5.j_2 loadAdError) {
        Log.i("adsLogs", loadAdError.b);
        // A failed load clears interstitialAd; only the b field of the error is logged.
        this.animationFullView.interstitialAd = null;
    }

    @Override // l5.b_2
    public final void i(Object obj) {
        // Anything other than an l5.a_2 throws ClassCastException here.
        l5.a_2 interstitialAd = (l5.a_2) obj;
        this.animationFullView.interstitialAd = interstitialAd;
        Log.i("adsLogs", "onAdLoaded");
    }

    public AnimationFullViewInterstitialCallback(AnimationFullView animationFullView) {
        this.animationFullView = animationFullView;
    }
}
