package ads;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.FirstScreen;

import android.content.Intent;
import android.view.View;

public final class AdDismissStartActivity extends androidx.fragment.app.s_2 {

    public final FirstScreen firstScreen;

    public final Intent intent;

    public AdDismissStartActivity(FirstScreen firstScreen, Intent intent) {
        this.firstScreen = firstScreen;
        this.intent = intent;
    }

    @Override // androidx.fragment.app.s_2
    public final void e() {
    }

    @Override // androidx.fragment.app.s_2
    public final void f() {
        // f and g both clear adHelper and hide the loading layout; only f then starts the stored
        // intent.
        this.firstScreen.adHelper = null;
        View view = this.firstScreen.adLoadingLayout;
        if (view != null) {
            // 8 is View.GONE, so the layout also stops taking space.
            view.setVisibility(8);
        } else {
            // A layout that was never set reaches k and then a throw, so startActivity is never
            // reached.
            ua.e_2.k("layAdLoading");
            throw null;
        }
        this.firstScreen.startActivity(this.intent);
    }

    @Override // androidx.fragment.app.s_2
    public final void g(d5.a_2 adError) {
        this.firstScreen.adHelper = null;
        View view = this.firstScreen.adLoadingLayout;
        if (view != null) {
            view.setVisibility(8);
        } else {
            ua.e_2.k("layAdLoading");
            throw null;
        }
    }

    @Override // androidx.fragment.app.s_2
    public final void h() {
    }

    @Override // androidx.fragment.app.s_2
    public final void i() {
    }
}
