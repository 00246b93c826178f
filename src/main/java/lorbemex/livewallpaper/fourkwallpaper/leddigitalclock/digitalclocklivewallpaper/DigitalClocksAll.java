/*
 * Shows a three-column grid of digital clock previews grouped under header rows, and opens the
 * clock screen for the chosen style. onCreate may request an interstitial ad and a native ad for
 * non-premium users. It then fills items with header strings and clock entries and attaches a
 * GridLayoutManager using SpanSizeLookup, plus a ClockAdapter2 that receives this activity as its
 * EmojiInterface. onEmojiClick turns a list position into a style id held in selectedStyle and
 * starts ClocksViewAct with it, through AdLauncher unless premium is enabled. The header indexes
 * hard-coded in SpanSizeLookup and the position switch both depend on the insertion order in
 * onCreate.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper;

import app.listeners.AdsCallbackHandler;
import app.listeners.AppDefaultCallbacks;
import app.listeners.AppHelper;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import adapters.ClockAdapter2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.PremiumClockActivity;

import callbacks.LoadCallback;

import config.AdConfig;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.AdLauncher;

import interfaces.EmojiInterface;

import java.util.ArrayList;

import androidx.appcompat.app.ActionBar;

public final class DigitalClocksAll extends PremiumClockActivity implements
        EmojiInterface {
    /**
     * Holds header strings and clock entries in display order; list positions index straight into
     * it, so this order is what onEmojiClick and SpanSizeLookup rely on.
     */
    public ArrayList<Object> items = new ArrayList<>();
    /**
     * Released in onDestroy when it is non-null.
     */
    public NativeAd nativeAd;
    /**
     * Starts at 0 and is only overwritten by the positions onEmojiClick maps, so a position with
     * no case reuses the last chosen id, or 0 if none was chosen yet.
     */
    public int selectedStyle;

    public static final int DEFAULT_STYLE = 0;
    public FrameLayout adPlaceholder;
    public ConstraintLayout interstitialLayout;
    public RecyclerView recyclerView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_clocks_all);
        // getSupportActionBar returns null when the theme has no action bar, so each of the three
        // adjustments is guarded separately.
        ActionBar titleBar = getSupportActionBar();
        if (titleBar != null) {
            titleBar.setTitle(getResources().getString(R.string.app_name));
        }
        ActionBar homeBar = getSupportActionBar();
        if (homeBar != null) {
            homeBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar optionsBar = getSupportActionBar();
        if (optionsBar != null) {
            // switches on display option flag 2 and keeps the other flags
            int options = optionsBar.getDisplayOptions();
            optionsBar.setDisplayOptions(options & ~2 | 2);
        }

        getIntent().getBooleanExtra("isAd", false);
        adPlaceholder = (FrameLayout) findViewById(R.id.more_adplaceholder);
        interstitialLayout = (ConstraintLayout) findViewById(R.id.intertitial_ads);

        // Premium users skip both ad requests, and the placeholder is then left as the layout
        // defines it.
        if (!checkPremiumEnabled()) {
            if (AdConfig.adsEnabled && AdConfig.applyInterstitialMainControl) {
                String interstitialId = AdConfig.applyInterstitialId;
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                // The loaded interstitial is delivered to LoadCallback; nothing here waits for it.
                InterstitialAd.load(this, interstitialId, requestBuilder.build(), new LoadCallback());
            }

            // The native request checks adsEnabled again together with its own native control
            // flag, so either ad can be switched off on its own.
            if (AdConfig.adsEnabled && AdConfig.nativeAmoledMainControl) {

                AdLoader.Builder loaderBuilder = new AdLoader.Builder(this, AdConfig.nativeAdId);
                loaderBuilder.forNativeAd(new AdsCallbackHandler(0, this));
                VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                // Video content in native ads starts muted.
                videoOptionsBuilder.setStartMuted(true);
                VideoOptions videoOptions = videoOptionsBuilder.build();
                loaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                loaderBuilder.withAdListener(new AppDefaultCallbacks());
                AdLoader adLoader = loaderBuilder.build();
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                adLoader.loadAd(requestBuilder.build());
            } else {
                View placeAd = adPlaceholder;
                // Throws if the layout has no more_adplaceholder view, instead of failing later on
                // a null.
                kotlin.jvm.internal.Intrinsics.checkNotNull(placeAd);
                // No native ad will fill the placeholder on this path, so its visibility is
                // changed here.
                placeAd.setVisibility(8);
            }

        }
        // The order of these adds fixes each row's position. With one entry per addClock call,
        // header rows sit at 0, 1, 8 and 15, the indexes SpanSizeLookup stretches across the row
        // and onEmojiClick leaves unmapped, so inserting or removing an entry shifts both
        // mappings.
        items.add("");
        // Index 0 is the empty string and index 1 the first header; six clocks follow at 2 to 7.
        items.add("Screen");
        AppHelper.addClock(R.drawable.digi_preview1, R.color.white, R.color.black, items);
        AppHelper.addClock(R.drawable.digi_preview2, R.color.applyBtn, R.color.white, items);
        AppHelper.addClock(R.drawable.digi_preview3, R.color.red, R.color.white, items);
        AppHelper.addClock(R.drawable.digi_preview4, R.color.red, R.color.white, items);
        AppHelper.addClock(R.drawable.digi_preview5, R.color.blue, R.color.white, items);
        AppHelper.addClock(R.drawable.digi_preview6, R.color.applyBtn1, R.color.white, items);

        // Second header at index 8, with its clocks at 9 to 14.
        items.add("Screen");
        AppHelper.addClock(R.drawable.digi_preview7, R.color.white, R.color.black, items);
        AppHelper.addClock(R.drawable.digi_preview8, R.color.applyBtn, R.color.white, items);
        AppHelper.addClock(R.drawable.digi_preview9, R.color.applyBtn1, R.color.white, items);
        AppHelper.addClock(R.drawable.digi_preview10, R.color.blue, R.color.white, items);
        AppHelper.addClock(R.drawable.digi_preview12, R.color.blue, R.color.white, items);
        AppHelper.addClock(R.drawable.digi_preview13, R.color.yello, R.color.white, items);
        // Third header at index 15, with its clocks at 16 to 18, making 19 entries in all.
        items.add("Screen");
        AppHelper.addClock(R.drawable.digi_preview14, R.color.yello, R.color.black, items);
        AppHelper.addClock(R.drawable.digi_preview15, R.color.yello, R.color.black, items);
        AppHelper.addClock(R.drawable.digi_preview16, R.color.yello, R.color.black, items);

        this.items = items;

        this.recyclerView = (RecyclerView) findViewById(R.id.recyclerview_digital);
        // Three spans per row; SpanSizeLookup gives header positions all three so each sits on its
        // own row, e.g. position 8 ends the first block before the clocks at 9, 10 and 11.
        GridLayoutManager gridLay = new GridLayoutManager(this, 3);
        gridLay.setSpanSizeLookup(new SpanSizeLookup());
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(gridLay);
        }
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            // The activity is passed both as the context and as the EmojiInterface whose
            // onEmojiClick handles a chosen position.
            recyclerView2.setAdapter(new ClockAdapter2(this, this.items, this));
        }
        // Looks up the same view that was already found earlier in onCreate.
        this.interstitialLayout = (ConstraintLayout) findViewById(R.id.intertitial_ads);
    }

    // maps the list position to a digital clock style id; header rows keep the previous id
    @Override
    public void onEmojiClick(int position) {
        // Style ids mostly rise with position across the clock rows and skip the headers: position
        // 2 gives 101, 7 gives 106, 9 gives 107, 13 gives 112 and 18 gives 116, while 111 is used
        // only for position 0.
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
        // AdLauncher.launch, which is handed the interstitial layout.
        if (!checkPremiumEnabled()) {
            Intent intent = new Intent(this, ClocksViewAct.class);
            intent.putExtra("Digital", this.selectedStyle);
            intent.putExtra("from", "digitalClock");
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ConstraintLayout constraintLayout = this.interstitialLayout;
            // Throws if the intertitial_ads view was not found, before AdLauncher.launch receives
            // it.
            kotlin.jvm.internal.Intrinsics.checkNotNull(constraintLayout);
            AdLauncher.launch(this, intent, constraintLayout);
            return;
        }

        // Premium path starts ClocksViewAct directly; SINGLE_TOP reuses an instance already at the
        // top of the task instead of stacking another one.
        Intent intent = new Intent(this, ClocksViewAct.class);
        intent.putExtra("Digital", selectedStyle);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("from", "digitalClock");
        startActivity(intent);

    }

    @Override
    public void onDestroy() {
        // The native ad is destroyed before super.onDestroy, so its resources are released
        // together with the activity.
        NativeAd adHolder = this.nativeAd;
        if (adHolder != null && adHolder != null) {
            adHolder.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        // Finishes the activity on a low-memory signal, dropping this screen instead of keeping it
        // in the back stack.
        finish();
        super.onLowMemory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the interstitial layout on every resume, including the return from a ClocksViewAct
        // that was launched through AdLauncher with this layout.
        View view = this.interstitialLayout;
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }


}
