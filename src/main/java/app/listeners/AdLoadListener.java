package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;

import android.util.Log;

public final class AdLoadListener extends l5.b_2 {
    public final PreviewAnalogClock clock;

    public AdLoadListener(PreviewAnalogClock previewAnalogClock) {
        this.clock = previewAnalogClock;
    }

    @Override
    public final void h(d5.j_2 adError) {
        // Clearing on failure stops TaskRunnable mode 1 from showing an older ad.
        Log.i("adsLogs", adError.b);
        this.clock.adHelper = null;
    }

    @Override
    public final void i(Object obj) {
        l5.a_2 ad = (l5.a_2) obj;
        PreviewAnalogClock previewAnalogClock = this.clock;
        previewAnalogClock.adHelper = ad;
        Log.i("adsLogs", "onAdLoaded");
        l5.a_2 interstitialAd = previewAnalogClock.adHelper;
        if (interstitialAd != null) {
            // Attaches the callback right after storing the ad, so that f and g later clear it and
            // update the loading layout.
            interstitialAd.b(new InterstitialAdCallback(previewAnalogClock));
        }
    }
}
