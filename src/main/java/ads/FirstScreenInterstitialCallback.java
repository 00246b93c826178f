package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.FirstScreen;

import app.listeners.AppSupport;

import android.util.Log;

public final class FirstScreenInterstitialCallback extends l5.b_2 {

    public final FirstScreen firstScreen;

    @Override // l5.b_2
    public final void h(d5.j_2 loadAdError) {
        Log.d(this.firstScreen.logTag, AppSupport.newBuilder("Interstial onAdFailedToLoad: ").append(loadAdError.a).toString());
        Log.d(this.firstScreen.logTag, AppSupport.newBuilder("Interstial  onAdFailedToLoad: ").append(loadAdError.b).toString());
        // A failed load clears adHelper, so it stays null until a later load succeeds.
        this.firstScreen.adHelper = null;
    }

    @Override // l5.b_2
    public final void i(Object obj) {
        // The loaded ad arrives untyped; anything other than an l5.a_2 throws ClassCastException
        // here.
        l5.a_2 interstitialAd = (l5.a_2) obj;
        this.firstScreen.adHelper = interstitialAd;
        Log.d(this.firstScreen.logTag, "Interstial   onAdLoaded: ");
    }

    public FirstScreenInterstitialCallback(FirstScreen firstScreen) {
        this.firstScreen = firstScreen;
    }
}
