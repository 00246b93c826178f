/*
 * Shows a screen of animated clock previews and opens ClocksViewAct with a numeric clock id when
 * one is tapped. onCreate builds the screen in order: action bar, optional native ad, the button
 * fields and their click listeners, three live CustomClock previews, the Glide preview images, and
 * finally an in-app review request. Every tap goes through onClick, which picks a handler by view
 * id. The three pack handlers first check premium status and then a per-pack unlock key, and
 * either send the user to the reward screen or map the id to a clock id. Every path that opens a
 * clock ends in openClocksView.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R;
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.extraUtils.CustomClock;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.NativeAdBinder;
import ads.NativeAdFiveListener;
import ads.PremiumClockActivity;
import ads.ReviewFlowHandler;

import androidx.appcompat.app.ActionBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.google.android.gms.tasks.Task;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import config.AdConfig;

import purchase.RewardUnlocker;

/**
 * Registers itself as the click listener for every button, so the ids routed by onClick must match
 * the buttons wired up in onCreate.
 */
public final class AnimatedClocksAct extends PremiumClockActivity implements View.OnClickListener {

    public static final int NONE = 0;

    /**
     * Button references are filled from the layout in onCreate and may be null if the layout lacks
     * an id; each one gets this activity as its listener only when non-null.
     */
    public View animClock1Button;

    public View animClock1_1Button;

    public View animClock1_2Button;

    public View animClock1_3Button;

    public View animClock2Button;

    public View animClock2_1Button;

    public View animClock2_2Button;

    public View animClock2_3Button;

    public View animClock3Button;

    public View animClock4Button;

    public View animClock5Button;

    public View animClock6Button;

    public View animClock7Button;

    public View animClock8Button;

    public View animClock9Button;

    public View animClock9_1Button;

    public View animClock9_2Button;

    public View animClock9_3Button;

    /**
     * Shown or hidden in onCreate depending on premium status and the ad configuration flags.
     */
    public FrameLayout adPlaceholder;

    /**
     * Released in onDestroy when non-null.
     */
    public NativeAd nativeAd;

    /**
     * Looks up fifteen preview ImageViews and hands each one a drawable through Glide; the
     * drawable order follows the call order below, not the view variable names, so swapping a line
     * changes which preview shows which image.
     */
    public final void loadAnimatedClockImages() {

        final ImageView anim_clock_1 = (ImageView) findViewById(R.id.ivAnimationClock1);
        final ImageView anim_clock_1_1 = (ImageView) findViewById(R.id.ivAnimationClock2);
        final ImageView anim_clock_1_2 = (ImageView) findViewById(R.id.ivAnimationClock3);
        final ImageView anim_clock_1_3 = (ImageView) findViewById(R.id.ivAnimationClock4);

        final ImageView anim_clock_2 = (ImageView) findViewById(R.id.ivAnimationClock5);
        final ImageView anim_clock_2_1 = (ImageView) findViewById(R.id.ivAnimationClock6);
        final ImageView anim_clock_2_2 = (ImageView) findViewById(R.id.ivAnimationClock7);
        final ImageView anim_clock_2_3 = (ImageView) findViewById(R.id.ivAnimationClock8);

        final ImageView anim_clock_3 = (ImageView) findViewById(R.id.ivAnimationClock9);
        final ImageView anim_clock_4 = (ImageView) findViewById(R.id.ivAnimationClock10);
        final ImageView anim_clock_5 = (ImageView) findViewById(R.id.ivAnimationClock11);
        final ImageView anim_clock_6 = (ImageView) findViewById(R.id.ivAnimationClock12);
        final ImageView anim_clock_7 = (ImageView) findViewById(R.id.ivAnimationClock13);
        final ImageView anim_clock_8 = (ImageView) findViewById(R.id.ivAnimationClock14);
        final ImageView anim_clock_9 = (ImageView) findViewById(R.id.ivAnimationClock15);

        // Glide.with(this) ties each request to the activity lifecycle, so pending loads stop when
        // the activity is destroyed.
        RequestBuilder<Drawable> anim_pre1_1 = Glide.with(this).load(R.drawable.anim_pre1_1);
        anim_pre1_1.into(anim_clock_1);
        RequestBuilder<Drawable> anim_pre1_2 = Glide.with(this).load(R.drawable.anim_pre1_2);
        anim_pre1_2.into(anim_clock_1_1);
        RequestBuilder<Drawable> anim_pre1_3 = Glide.with(this).load(R.drawable.anim_pre1_3);
        anim_pre1_3.into(anim_clock_1_2);
        RequestBuilder<Drawable> anim_pre2_1 = Glide.with(this).load(R.drawable.anim_pre2_1);
        anim_pre2_1.into(anim_clock_1_3);

        RequestBuilder<Drawable> anim_pre2_2 = Glide.with(this).load(R.drawable.anim_pre2_2);
        anim_pre2_2.into(anim_clock_2);
        RequestBuilder<Drawable> anim_pre2_3 = Glide.with(this).load(R.drawable.anim_pre2_3);
        anim_pre2_3.into(anim_clock_2_1);
        RequestBuilder<Drawable> anim_pre3 = Glide.with(this).load(R.drawable.anim_pre3);
        anim_pre3.into(anim_clock_2_2);
        RequestBuilder<Drawable> anim_pre4 = Glide.with(this).load(R.drawable.anim_pre4);
        anim_pre4.into(anim_clock_2_3);

        RequestBuilder<Drawable> anim_pre5 = Glide.with(this).load(R.drawable.anim_pre5);
        anim_pre5.into(anim_clock_3);
        RequestBuilder<Drawable> anim_pre6 = Glide.with(this).load(R.drawable.anim_pre6);
        anim_pre6.into(anim_clock_4);
        RequestBuilder<Drawable> anim_pre8 = Glide.with(this).load(R.drawable.anim_pre8);
        anim_pre8.into(anim_clock_5);
        RequestBuilder<Drawable> anim_pre7 = Glide.with(this).load(R.drawable.anim_pre7);
        anim_pre7.into(anim_clock_6);
        RequestBuilder<Drawable> anim_pre9_1 = Glide.with(this).load(R.drawable.anim_pre9_1);
        anim_pre9_1.into(anim_clock_7);
        RequestBuilder<Drawable> anim_pre9_2 = Glide.with(this).load(R.drawable.anim_pre9_2);
        anim_pre9_2.into(anim_clock_8);
        RequestBuilder<Drawable> anim_pre9_3 = Glide.with(this).load(R.drawable.anim_pre9_3);
        anim_pre9_3.into(anim_clock_9);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);

        // Must run before any findViewById call, or every lookup below returns null.
        setContentView((int) R.layout.activity_animated_clocks);

        // Each action bar lookup is null-checked separately; under a theme without an action bar
        // the title, up arrow and home icon are all skipped.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getResources().getString(R.string.app_name));
        }
        ActionBar actionBar2 = getSupportActionBar();
        if (actionBar2 != null) {
            actionBar2.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar3 = getSupportActionBar();
        if (actionBar3 != null) {
            // sets display option flag 2 (show home), keeping the other flags
            actionBar3.setDisplayShowHomeEnabled(true);
        }
        // Looked up before the premium check because both branches below change its visibility.
        this.adPlaceholder = (FrameLayout) findViewById(R.id.adplaceholder);
        // A native ad is requested only for non-premium users when both the global ad switch and
        // this screen's flag in AdConfig are true.
        if (!checkPremiumEnabled()) {
            Log.d("nativeAds", "calling 5");
            if (AdConfig.adsEnabled && AdConfig.nativeAmoledMainControl) {
                // The binder receives the loaded ad and the listener receives load events; both
                // are attached before build(), since the builder's settings are fixed once the
                // loader is built.
                AdLoader.Builder adLoaderBuilder = new AdLoader.Builder((Context) this, AdConfig.nativeAdId);
                NativeAdBinder binder = new NativeAdBinder(this);
                adLoaderBuilder.forNativeAd(binder);
                NativeAdFiveListener adListener = new NativeAdFiveListener();
                adLoaderBuilder.withAdListener(adListener);
                // Video creatives in the native ad start muted.
                adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build());
                AdLoader adLoader = adLoaderBuilder.build();
                AdRequest adRequest = new AdRequest.Builder().build();
                adLoader.loadAd(adRequest);
            } else {
                FrameLayout frameLayout = this.adPlaceholder;
                if (frameLayout != null) {
                    // 8 is View.GONE, so the placeholder takes no layout space when no ad is
                    // requested.
                    frameLayout.setVisibility(8);
                }
            }
        } else {
            FrameLayout frameLayout2 = this.adPlaceholder;
            if (frameLayout2 != null) {
                // 0 is View.VISIBLE, applied on the premium branch.
                frameLayout2.setVisibility(0);
            }
        }
        // These lookups must happen after setContentView; any id missing from the layout leaves
        // its field null and that button is skipped below.
        this.animClock1Button = findViewById(R.id.btnAnimClock1);
        this.animClock1_1Button = findViewById(R.id.btnAnimClock1_1);
        this.animClock1_2Button = findViewById(R.id.btnAnimClock1_2);
        this.animClock1_3Button = findViewById(R.id.btnAnimClock1_3);
        this.animClock2Button = findViewById(R.id.btnAnimClock2);
        this.animClock2_1Button = findViewById(R.id.btnAnimClock2_1);
        this.animClock2_2Button = findViewById(R.id.btnAnimClock2_2);
        this.animClock2_3Button = findViewById(R.id.btnAnimClock2_3);
        this.animClock3Button = findViewById(R.id.btnAnimClock3);
        this.animClock4Button = findViewById(R.id.btnAnimClock4);
        this.animClock5Button = findViewById(R.id.btnAnimClock5);
        this.animClock6Button = findViewById(R.id.btnAnimClock6);
        this.animClock7Button = findViewById(R.id.btnAnimClock7);
        this.animClock8Button = findViewById(R.id.btnAnimClock8);
        this.animClock9Button = findViewById(R.id.btnAnimClock9);
        this.animClock9_1Button = findViewById(R.id.btnAnimClock9_1);
        this.animClock9_2Button = findViewById(R.id.btnAnimClock9_2);
        this.animClock9_3Button = findViewById(R.id.btnAnimClock9_3);
        View view = this.animClock1Button;
        if (view != null) {
            view.setOnClickListener(this);
        }
        View view2 = this.animClock1_1Button;
        if (view2 != null) {
            view2.setOnClickListener(this);
        }
        View view3 = this.animClock1_2Button;
        if (view3 != null) {
            view3.setOnClickListener(this);
        }
        View view4 = this.animClock1_3Button;
        if (view4 != null) {
            view4.setOnClickListener(this);
        }
        View view5 = this.animClock2Button;
        if (view5 != null) {
            view5.setOnClickListener(this);
        }
        View view6 = this.animClock2_1Button;
        if (view6 != null) {
            view6.setOnClickListener(this);
        }
        View view7 = this.animClock2_2Button;
        if (view7 != null) {
            view7.setOnClickListener(this);
        }
        View view8 = this.animClock2_3Button;
        if (view8 != null) {
            view8.setOnClickListener(this);
        }
        View view9 = this.animClock3Button;
        if (view9 != null) {
            view9.setOnClickListener(this);
        }
        View view10 = this.animClock4Button;
        if (view10 != null) {
            view10.setOnClickListener(this);
        }
        View view11 = this.animClock5Button;
        if (view11 != null) {
            view11.setOnClickListener(this);
        }
        View view12 = this.animClock6Button;
        if (view12 != null) {
            view12.setOnClickListener(this);
        }
        View view13 = this.animClock7Button;
        if (view13 != null) {
            view13.setOnClickListener(this);
        }
        View view14 = this.animClock8Button;
        if (view14 != null) {
            view14.setOnClickListener(this);
        }
        View view15 = this.animClock9Button;
        if (view15 != null) {
            view15.setOnClickListener(this);
        }
        View view16 = this.animClock9_1Button;
        if (view16 != null) {
            view16.setOnClickListener(this);
        }
        View view17 = this.animClock9_2Button;
        if (view17 != null) {
            view17.setOnClickListener(this);
        }
        View view18 = this.animClock9_3Button;
        if (view18 != null) {
            view18.setOnClickListener(this);
        }
        // The clock views are used without a null check, so the layout must contain clock4, clock8
        // and clock25 or onCreate throws a NullPointerException. All three share anim_h and anim_m
        // and differ only in the first and last drawables.
        CustomClock clock4 = findViewById(R.id.clock4);
        clock4.setClockRes((Context) this, R.drawable.a1, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_yellow);
        clock4.setAutoUpdate(true);
        CustomClock clock8 = findViewById(R.id.clock8);
        clock8.setClockRes((Context) this, R.drawable.anim_dial_3, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red);
        clock8.setAutoUpdate(true);
        CustomClock clock25 = findViewById(R.id.clock25);
        clock25.setClockRes((Context) this, R.drawable.anim_dial_25, R.drawable.anim_h, R.drawable.anim_m, R.drawable.anim_s_red);
        clock25.setAutoUpdate(true);

        // An OutOfMemoryError thrown while the fifteen image requests are issued is printed and
        // swallowed, so the screen still opens, only without previews. Glide decodes off the main
        // thread after into() returns, so this catch covers only errors raised during the calls
        // themselves.
        try {
            loadAnimatedClockImages();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
        // Falls back to the activity itself so ReviewManagerFactory always gets a non-null context.
        Context applicationContext = getApplicationContext();
        if (applicationContext == null) {
            applicationContext = (Context) this;
        }
        // Requests review info asynchronously; the handler is given both the manager and this
        // activity so it can act when the task completes, whether or not it succeeded.
        ReviewManager reviewManager = ReviewManagerFactory.create(applicationContext);
        Task<ReviewInfo> task = reviewManager.requestReviewFlow();
        task.addOnCompleteListener(new ReviewFlowHandler(reviewManager, this));
    }

    // the values passed below are clock ids read by ClocksViewAct from the "Digital" extra
    public final void handleFreeClick(View view) {
        // Maps the free buttons 3 to 8 to the consecutive ids 144 to 149; any other id, such as
        // one that reached here through onClick's fallback, opens clock 0.
        int clockId;
        switch (view.getId()) {
            case R.id.btnAnimClock3 :
                clockId = 144;
                break;
            case R.id.btnAnimClock4 :
                clockId = 145;
                break;
            case R.id.btnAnimClock5 :
                clockId = 146;
                break;
            case R.id.btnAnimClock6 :
                clockId = 147;
                break;
            case R.id.btnAnimClock7 :
                clockId = 148;
                break;
            case R.id.btnAnimClock8 :
                clockId = 149;
                break;
            default:
                clockId = 0;
                break;
        }
        openClocksView(clockId);
    }

    /**
     * Gate for pack 2: a premium user skips the unlock check, while a non-premium user without the
     * AnimatedREWARD_2 key is sent to the reward screen and no clock opens.
     */
    public final void handlePack2Click(View view) {
        if (!isPremiumEnabled()) {
            RewardUnlocker unlocker = tinyDb;
            if (!unlocker.isUnlocked("AnimatedREWARD_2")) {
                openRewardActivity("animationpack_2");
                return;
            }
        }
        // Pack 2 covers ids 140 to 143. For example, a non-premium user who has unlocked
        // AnimatedREWARD_2 and taps btnAnimClock2_2 gets clockId 142 and openClocksView(142).
        int clockId;
        switch (view.getId()) {
            case R.id.btnAnimClock2 :
                clockId = 140;
                break;
            case R.id.btnAnimClock2_1 :
                clockId = 141;
                break;
            case R.id.btnAnimClock2_2 :
                clockId = 142;
                break;
            case R.id.btnAnimClock2_3 :
                clockId = 143;
                break;
            default:
                clockId = 0;
                break;
        }
        openClocksView(clockId);

    }

    /**
     * Same gate as pack 2 but with the AnimatedREWARD_3 key and the animationpack_3 reward name;
     * the four 9-family buttons map to 150 to 153.
     */
    public final void handlePack3Click(View view) {
        if (!isPremiumEnabled()) {
            RewardUnlocker unlocker = tinyDb;
            if (!unlocker.isUnlocked("AnimatedREWARD_3")) {
                openRewardActivity("animationpack_3");
                return;
            }
        }
        int clockId;
        switch (view.getId()) {
            case R.id.btnAnimClock9 :
                clockId = 150;
                break;
            case R.id.btnAnimClock9_1 :
                clockId = 151;
                break;
            case R.id.btnAnimClock9_2 :
                clockId = 152;
                break;
            case R.id.btnAnimClock9_3 :
                clockId = 153;
                break;
            default:
                clockId = 0;
                break;
        }
        openClocksView(clockId);

    }

    /**
     * Single exit point for every clock tap; the id travels in the "Digital" extra alongside a
     * fixed "from" tag and the skipTheme flag.
     */
    public final void openClocksView(int clockId) {
        Intent intent = new Intent(this, ClocksViewAct.class);
        intent.putExtra("Digital", clockId);
        // FLAG_ACTIVITY_SINGLE_TOP makes an already-top ClocksViewAct receive the intent in
        // onNewIntent instead of creating a second instance, so a quick double tap does not stack
        // two copies.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("from", "AnimatedNFt");
        intent.putExtra("skipTheme", true);
        startActivity(intent);
    }

    /**
     * Gate for pack 1 using the AnimatedREWARD_1 key and the animationpack_1 reward name; the four
     * 1-family buttons map to 136 to 139, the lowest ids on this screen.
     */
    public final void PremiumClocksPack1Click(View view) {
        if (!isPremiumEnabled()) {
            RewardUnlocker unlocker = tinyDb;
            if (!unlocker.isUnlocked("AnimatedREWARD_1")) {
                openRewardActivity("animationpack_1");
                return;
            }
        }
        int clockId;
        switch (view.getId()) {
            case R.id.btnAnimClock1 :
                clockId = 136;
                break;
            case R.id.btnAnimClock1_1 :
                clockId = 137;
                break;
            case R.id.btnAnimClock1_2 :
                clockId = 138;
                break;
            case R.id.btnAnimClock1_3 :
                clockId = 139;
                break;
            default:
                clockId = 0;
                break;
        }
        openClocksView(clockId);

    }

    @Override
    public void onClick(View view) {
        // Routes taps by id family. The nested switch sends the 9-family ids to handlePack3Click
        // and everything else, including ids not listed anywhere, to handleFreeClick, which then opens id
        // 0.
        switch (view.getId()) {
            // Buttons 1, 1_1, 1_2 and 1_3 go through the pack 1 unlock gate.
            case R.id.btnAnimClock1 :
            case R.id.btnAnimClock1_1 :
            case R.id.btnAnimClock1_2 :
            case R.id.btnAnimClock1_3 :
                PremiumClocksPack1Click(view);
                break;
            // Buttons 2, 2_1, 2_2 and 2_3 go through the pack 2 unlock gate.
            case R.id.btnAnimClock2 :
            case R.id.btnAnimClock2_1 :
            case R.id.btnAnimClock2_2 :
            case R.id.btnAnimClock2_3 :
                handlePack2Click(view);
                break;
            default:
                switch (view.getId()) {
                    case R.id.btnAnimClock9 :
                    case R.id.btnAnimClock9_1 :
                    case R.id.btnAnimClock9_2 :
                    case R.id.btnAnimClock9_3 :
                        handlePack3Click(view);
                        break;
                    default:
                        // Its return value is not used here, so the free handler below runs
                        // regardless of premium status.
                        checkPremiumEnabled();
                        handleFreeClick(view);
                        break;
                }
                break;
        }
    }

    /**
     * Frees the native ad before the activity is torn down; the field is read twice, but both
     * reads must be non-null before destroy() runs.
     */
    @Override
    public final void onDestroy() {
        NativeAd nativeAd2;
        if (!(this.nativeAd == null || (nativeAd2 = this.nativeAd) == null)) {
            nativeAd2.destroy();
        }
        super.onDestroy();
    }

    /**
     * Closes this screen when the system reports low memory, releasing its fifteen preview images
     * and three animated clocks, then lets the base class run its own handling.
     */
    @Override
    public final void onLowMemory() {
        finish();
        super.onLowMemory();
    }

    /**
     * Replaces the stored reference only; the new view does not get this activity as its click
     * listener, so its taps are not routed unless the caller registers it.
     */
    public final void setBtnAnimClock1(View view) {
        this.animClock1Button = view;
    }

    /**
     * Same as the other setters: the reference is stored without attaching a click listener.
     */
    public final void setBtnAnimClock2(View view) {
        this.animClock2Button = view;
    }

    /**
     * Stores the reference only; taps on the new view reach onClick only if a listener is set
     * elsewhere.
     */
    public final void setBtnAnimClock3(View view) {
        this.animClock3Button = view;
    }

    /**
     * Stores the reference only, with no listener attached.
     */
    public final void setBtnAnimClock7(View view) {
        this.animClock7Button = view;
    }
}
