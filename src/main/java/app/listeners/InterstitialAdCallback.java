package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock;

import android.view.View;

import androidx.fragment.app.s_2;

import ua.e_2;

/**
 * Clears the held ad on f and g, so a later TaskRunnable mode 1 shows nothing until a new ad
 * loads.
 */
public final class InterstitialAdCallback extends s_2 {
    public final PreviewAnalogClock clock;

    public InterstitialAdCallback(PreviewAnalogClock previewAnalogClock) {
        this.clock = previewAnalogClock;
    }

    @Override
    public final void e() {
    }

    @Override
    public final void f() {
        PreviewAnalogClock previewAnalogClock = this.clock;
        previewAnalogClock.adHelper = null;
        // loadingLayout must be set before these callbacks run; a null value ends in a throw.
        View view = previewAnalogClock.loadingLayout;
        if (view != null) {
            view.setVisibility(8);
        } else {
            e_2.k("layAdLoading");
            throw null;
        }
    }

    @Override
    public final void g(d5.a_2 adError) {
        PreviewAnalogClock previewAnalogClock = this.clock;
        previewAnalogClock.adHelper = null;
        View view = previewAnalogClock.loadingLayout;
        if (view != null) {
            view.setVisibility(8);
        } else {
            e_2.k("layAdLoading");
            throw null;
        }
    }

    @Override
    public final void h() {
    }

    @Override
    public final void i() {
    }
}
