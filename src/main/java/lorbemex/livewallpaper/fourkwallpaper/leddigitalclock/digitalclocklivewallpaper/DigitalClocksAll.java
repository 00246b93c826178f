package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper;

import app.listeners.AdsCallbackHandler;
import app.listeners.AppDefaultCallbacks;
import app.listeners.ClockItemHelper;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.widget.FrameLayout;

import adapters.ClockAdapter2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.PremiumClockActivity;

import callbacks.LoadCallback;

import config.AdConfig;

import d5.d_2;
import d5.e_2;
import d5.q_2;

import g6.b5_2;
import g6.j0;

import helpers.Results;

import interfaces.EmojiInterface;

import j5.q2_2;

import java.util.ArrayList;

import p.a_2;
import p.y;

import p5.b_2;

public final class DigitalClocksAll extends PremiumClockActivity implements
        EmojiInterface {
    public ArrayList<Object> items = new ArrayList<>();
    public b_2 nativeAd;
    public int selectedStyle;

    public static final int DEFAULT_STYLE = 0;
    public FrameLayout adPlaceholder;
    public ConstraintLayout interstitialLayout;
    public RecyclerView recyclerView;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_digital_clocks_all);
        a_2 titleBar = v();
        if (titleBar != null) {
            titleBar.b(getResources().getString(R.string.app_name));
        }
        a_2 homeBar = v();
        if (homeBar != null) {
            homeBar.a(true);
        }
        a_2 optionsBar = v();
        if (optionsBar != null) {
            // switches on display option flag 2 and keeps the other flags
            y decorBar = (y) optionsBar;
            int options = decorBar.e.o();
            decorBar.e.m(options & ~2 | 2);
        }

        getIntent().getBooleanExtra("isAd", false);
        adPlaceholder = (FrameLayout) findViewById(R.id.more_adplaceholder);
        interstitialLayout = (ConstraintLayout) findViewById(R.id.intertitial_ads);

        // Ads are requested only for non-premium users; premium users load neither the
        // interstitial nor the native ad.
        if (!checkPremiumEnabled()) {
            if (AdConfig.adsEnabled && AdConfig.interstitialEnabled) {
                String interstitialId = AdConfig.interstitialAdId;
                e_2.a_2 requestBuilder = new e_2.a_2();
                l5.a_2.a(this, interstitialId, new e_2(requestBuilder), new LoadCallback());
            }

            if (AdConfig.adsEnabled && AdConfig.nativeEnabled) {

                d_2.a_2 loaderBuilder = new d_2.a_2(this, AdConfig.nativeAdId);
                loaderBuilder.b(new AdsCallbackHandler(0, this));
                q_2.a_2 videoOptionsBuilder = new q_2.a_2();
                videoOptionsBuilder.a = true;
                q_2 videoOptions = new q_2(videoOptionsBuilder);
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loaderBuilder.b.N1(new j0(4, false, -1, false, 1, new q2_2(videoOptions), false, 0));
                } catch (RemoteException e) {
                    // A failure to set the options is only logged; the loader is still built and
                    // the request still sent.
                    b5_2.f("Failed to specify native ad options", e);
                }
                loaderBuilder.c(new AppDefaultCallbacks());
                d_2 loadx = loaderBuilder.a();
                e_2.a_2 requ = new e_2.a_2();
                loadx.a(new e_2(requ));
            } else {
                // Without native ads the placeholder is hidden (8 is View.GONE). Premium users
                // never reach this branch, so their placeholder keeps its layout visibility.
                View placeAd = adPlaceholder;
                ua.e_2.c(placeAd);
                placeAd.setVisibility(8);
            }

        }
        // The order of these adds fixes each row's position. With one entry per addClock call,
        // header rows sit at 0, 1, 8 and 15, the indexes SpanSizeLookup stretches across the row
        // and onClockSelected leaves unmapped, so inserting or removing an entry shifts both
        // mappings.
        items.add("");
        items.add("Screen");
        ClockItemHelper.addClock(R.drawable.digi_preview1, R.color.white, R.color.black, items);
        ClockItemHelper.addClock(R.drawable.digi_preview2, R.color.applyBtn, R.color.white, items);
        ClockItemHelper.addClock(R.drawable.digi_preview3, R.color.red, R.color.white, items);
        ClockItemHelper.addClock(R.drawable.digi_preview4, R.color.red, R.color.white, items);
        ClockItemHelper.addClock(R.drawable.digi_preview5, R.color.blue, R.color.white, items);
        ClockItemHelper.addClock(R.drawable.digi_preview6, R.color.applyBtn1, R.color.white, items);

        items.add("Screen");
        ClockItemHelper.addClock(R.drawable.digi_preview7, R.color.white, R.color.black, items);
        ClockItemHelper.addClock(R.drawable.digi_preview8, R.color.applyBtn, R.color.white, items);
        ClockItemHelper.addClock(R.drawable.digi_preview9, R.color.applyBtn1, R.color.white, items);
        ClockItemHelper.addClock(R.drawable.digi_preview10, R.color.blue, R.color.white, items);
        ClockItemHelper.addClock(R.drawable.digi_preview12, R.color.blue, R.color.white, items);
        ClockItemHelper.addClock(R.drawable.digi_preview13, R.color.yello, R.color.white, items);
        items.add("Screen");
        ClockItemHelper.addClock(R.drawable.digi_preview14, R.color.yello, R.color.black, items);
        ClockItemHelper.addClock(R.drawable.digi_preview15, R.color.yello, R.color.black, items);
        ClockItemHelper.addClock(R.drawable.digi_preview16, R.color.yello, R.color.black, items);

        this.items = items;

        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerview_digital);
        // Three columns, matching NORMAL_SPAN_SIZE in SpanSizeLookup, so each clock item takes one
        // column and each header the full width.
        GridLayoutManager gridLay = new GridLayoutManager(this, 3);
        gridLay.setSpanSizeLookup(new SpanSizeLookup());
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(gridLay);
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(new ClockAdapter2(this, this.items, this));
        }
        this.interstitialLayout = (ConstraintLayout) findViewById(R.id.intertitial_ads);
    }

    // maps the list position to a digital clock style id; header rows keep the previous id
    @Override
    public void onClockSelected(int position) {
        // Position 0 is the empty first entry yet still maps to 111. An unlisted position sends
        // the style chosen last, or 0 if nothing was chosen yet.
        switch (position) {
            case 0:
                selectedStyle = 111;
                break;
            case 2:
                selectedStyle = 101;
                break;
            case 3:
                selectedStyle = 102;
                break;
            case 4:
                selectedStyle = 103;
                break;
            case 5:
                selectedStyle = 104;
                break;
            case 6:
                selectedStyle = 105;
                break;
            case 7:
                selectedStyle = 106;
                break;
            case 9:
                selectedStyle = 107;
                break;
            case 10:
                selectedStyle = 108;
                break;
            case 11:
                selectedStyle = 109;
                break;
            case 12:
                selectedStyle = 110;
                break;
            case 13:
                selectedStyle = 112;
                break;
            case 14:
                selectedStyle = 113;
                break;
            case 16:
                selectedStyle = 114;
                break;
            case 17:
                selectedStyle = 115;
                break;
            case 18:
                selectedStyle = 116;
                break;
            default:
                break;
        }
        // Both paths send the same "Digital" and "from" extras. Only non-premium users go through
        // Results.startWithInterstitial, which is handed the interstitial layout.
        if (!checkPremiumEnabled()) {
            Intent intent = new Intent(this, ClocksViewAct.class);
            intent.putExtra("Digital", this.selectedStyle);
            intent.putExtra("from", "digitalClock");
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ConstraintLayout constraintLayout = this.interstitialLayout;
            ua.e_2.c(constraintLayout);
            Results.startWithInterstitial(this, intent, constraintLayout);
            return;
        }

        Intent i = new Intent(this, ClocksViewAct.class);
        i.putExtra("Digital", selectedStyle);
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("from", "digitalClock");
        startActivity(i);

    }

    @Override
    public void onDestroy() {
        // Releases the native ad held in nativeAd, if any, before the activity is torn down.
        b_2 adHolder = this.nativeAd;
        if (adHolder != null && adHolder != null) {
            adHolder.a();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        // Closes this screen when memory runs low instead of keeping it alive.
        finish();
        super.onLowMemory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the interstitial layout whenever the screen comes back into view.
        View view = this.interstitialLayout;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }


}
