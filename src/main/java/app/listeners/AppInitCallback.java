package app.listeners;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.MyApplication;

/**
 * Receives an i5.b_2 status. This callback has no effect.
 */
public final class AppInitCallback implements i5.c_2 {
    @Override
    public final void a(i5.b_2 status) {
        int value = MyApplication.DEFAULT_VALUE;
    }
}
