/*
 * Shows a list of seventeen emoji clock choices, each pairing a raw resource with a background
 * color, and opens the clock view for the one picked. onCreate decides whether to request a native
 * ad or hide its placeholder, then sets up the action bar, fills emojiItems and hands it to
 * EmojiAdapter with this activity as the click listener. The adapter reports a tapped position
 * back through onEmojiClick. That method turns the position into an id from 200 upward and starts
 * ClocksViewAct with it and a few fixed extras. onDestroy releases any native ad held in nativeAd.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper;

import app.listeners.EmptyAdListener;

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import ads.PremiumClockActivity;

import adapters.EmojiAdapter;

import app.listeners.NativeAdBinder;

import interfaces.EmojiInterface;

import config.AdConfig;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayList;

import models.EmojiItem;

import androidx.appcompat.app.ActionBar;

public final class EmojiClocks extends PremiumClockActivity implements EmojiInterface {

    /**
     * Destroyed in onDestroy when it is not null.
     */
    public NativeAd nativeAd;
    /**
     * Ad placeholder from the layout; findViewById can return null, hence the null check before
     * hiding it.
     */
    public FrameLayout adContainer;
    /**
     * Created empty in the constructor and filled once in onCreate; the adapter receives this same
     * list, so its order fixes the positions later passed to onEmojiClick.
     */
    public ArrayList<EmojiItem> emojiItems;

    public EmojiClocks() {
        emojiItems = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emoji_clocks);
        adContainer = findViewById(R.id.more_adplaceholder);
        // A native ad is requested only when premium is off and both AdConfig ad switches are on;
        // in every other case the placeholder is set to GONE so it takes no layout space.
        if (!(checkPremiumEnabled()) && AdConfig.adsEnabled && AdConfig.nativeAmoledMainControl) {
            AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, AdConfig.nativeAdId);

            // The loaded ad goes to a NativeAdBinder built with this activity, and video ads in it
            // start muted.
            adLoaderBuilder.forNativeAd(new NativeAdBinder(1, this));
            VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
            videoOptionsBuilder.setStartMuted(true);
            VideoOptions videoOptions = videoOptionsBuilder.build();
            adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
            adLoaderBuilder.withAdListener(new EmptyAdListener());
            AdLoader adLoader = adLoaderBuilder.build();
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            adLoader.loadAd(requestBuilder.build());
        } else {
            if (adContainer != null) {
                adContainer.setVisibility(View.GONE);
            }
        }
        // The action bar is looked up three times, and each step is skipped on its own when the
        // activity has none.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getResources().getString(R.string.app_name));
        }
        ActionBar homeBar = getSupportActionBar();
        if (homeBar != null) {
            homeBar.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Clears and then sets the bit with value 2, so that bit ends up set and all other
            // option bits are unchanged; for example, options 4 become 4 & ~2 = 4, then 4 | 2 = 6.
            actionBar.setDisplayOptions(actionBar.getDisplayOptions() & ~2 | 2);
        }
        // List order is the selection key: position n maps to id 200 + n in onEmojiClick.
        // Adding or reordering items here needs a matching change in that switch.
        emojiItems.add((new EmojiItem(R.raw.emoji1, R.color.emoji_colorbg1)));
        emojiItems.add((new EmojiItem(R.raw.emoji2, R.color.emoji_colorbg2)));
        emojiItems.add((new EmojiItem(R.raw.emoji3, R.color.emoji_colorbg3)));
        emojiItems.add((new EmojiItem(R.raw.emoji4, R.color.emoji_colorbg4)));
        emojiItems.add((new EmojiItem(R.raw.emoji5, R.color.emoji_colorbg5)));
        emojiItems.add((new EmojiItem(R.raw.emoji6, R.color.emoji_colorbg6)));
        emojiItems.add((new EmojiItem(R.raw.emoji7, R.color.emoji_colorbg7)));
        emojiItems.add((new EmojiItem(R.raw.emoji8, R.color.emoji_colorbg8)));
        emojiItems.add((new EmojiItem(R.raw.emoji9, R.color.emoji_colorbg9)));
        emojiItems.add((new EmojiItem(R.raw.emoji10, R.color.emoji_colorbg10)));
        emojiItems.add((new EmojiItem(R.raw.emoji11, R.color.emoji_colorbg11)));
        emojiItems.add((new EmojiItem(R.raw.emoji12, R.color.emoji_colorbg12)));
        emojiItems.add((new EmojiItem(R.raw.emoji_13, R.color.emoji_colorbg13)));
        emojiItems.add((new EmojiItem(R.raw.emoji_14, R.color.emoji_colorbg14)));
        emojiItems.add((new EmojiItem(R.raw.emoji_15, R.color.emoji_colorbg15)));
        emojiItems.add((new EmojiItem(R.raw.emoji_16, R.color.emoji_colorbg16)));
        emojiItems.add((new EmojiItem(R.raw.emoji_17, R.color.emoji_colorbg17)));




        // If the layout has no view with this id, the adapter is still built but never attached,
        // and no items are shown; the activity is passed to the adapter both as context and as the
        // EmojiInterface it calls on a tap.
        RecyclerView recyclerView = findViewById(R.id.recyclerview);

        //create the adapter from where we get the data
        EmojiAdapter emojiAdapter = new EmojiAdapter(this, emojiItems,this);
        //set the adapter to our recyclerView
        if (recyclerView != null) {
            recyclerView.setAdapter(emojiAdapter);
        }

    }
    /**
     * Maps a list position to the id sent as the "Digital" extra: positions 0 to 16 give 200 +
     * position, so position 5 gives 205, while any other value, such as -1 or 17, falls to
     * DEFAULT_VALUE 0.
     */
    @Override
    public void onEmojiClick(int position) {

        int emojiId;
        Intent intent;
        switch (position) {
            case 0:
                emojiId = 200;
                break;
            case 1:
                emojiId = 201;
                break;
            case 2:
                emojiId = 202;
                break;
            case 3:
                emojiId = 203;
                break;
            case 4:
                emojiId = 204;
                break;
            case 5:
                emojiId = 205;
                break;
            case 6:
                emojiId = 206;
                break;
            case 7:
                emojiId = 207;
                break;
            case 8:
                emojiId = 208;
                break;
            case 9:
                emojiId = 209;
                break;
            case 10:
                emojiId = 210;
                break;
            case 11:
                emojiId = 211;
                break;
            case 12:
                emojiId = 212;
                break;
            case 13:
                emojiId = 213;
                break;
            case 14:
                emojiId = 214;
                break;
            case 15:
                emojiId = 215;
                break;
            case 16:
                emojiId = 216;
                break;





            default:
                emojiId = DEFAULT_VALUE;
        }
        intent = new Intent(this, ClocksViewAct.class);
        intent.putExtra("Digital", emojiId);
        intent.putExtra("skipTheme", true);
        intent.putExtra("from", "emojiClock");
        // setFlags replaces all flags, so SINGLE_TOP is the only one set; if ClocksViewAct is
        // already on top, that instance receives the intent instead of a new one being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);



    }
    /**
     * Releases the stored native ad, if there is one, before the activity's own teardown runs.
     */
    @Override
    public void onDestroy() {
        NativeAd adHolder = nativeAd;
        if (adHolder != null) {
            if (adHolder != null) {
                adHolder.destroy();
            }
        }
        super.onDestroy();
    }

    /**
     * Under low memory this screen closes itself instead of staying in the back stack.
     */
    @Override
    public void onLowMemory() {
        finish();
        super.onLowMemory();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The pair NEW_TASK and CLEAR_TASK
        // is added to the intent that started this activity.
        getIntent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /**
     * Sent as "Digital" for unmapped positions.
     */
    public static final int DEFAULT_VALUE = 0;
}
