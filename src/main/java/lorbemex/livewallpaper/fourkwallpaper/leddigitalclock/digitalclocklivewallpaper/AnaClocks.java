/*
 * Shows 21 analog clock dials in a scrolling list and opens a preview screen for the tapped dial.
 * onCreate fills the dials list first, hands it to a ClockAdapter that calls back into
 * onEmojiClick, then either starts a native ad request or hides the ad placeholder. The
 * placeholder, the dial list and the held native ad are kept in fields, and onDestroy releases the
 * ad.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;

import adapters.ClockAdapter;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.listeners.AppHelper;
import app.listeners.NativeAdBinder;
import app.listeners.SheetDialog;

import ads.PremiumClockActivity;

import config.AdConfig;

import interfaces.EmojiInterface;

import models.ClockModel;

import java.util.ArrayList;

public final class AnaClocks extends PremiumClockActivity implements EmojiInterface {
    /**
     * Ad container looked up in onCreate; it is hidden whenever no native ad request is made.
     */
    public FrameLayout adPlaceholder;
    /**
     * onDestroy releases the NativeAd held here, if one is present, before the activity is torn
     * down.
     */
    public NativeAd nativeAd;
    /**
     * Filled once in onCreate before the adapter is created, so the adapter sees the full list
     * from the first layout pass.
     */
    public ArrayList<ClockModel> dials = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so the activity is set up before any views or the action
        // bar are used.
        super.onCreate(savedInstanceState);
        // Must come before every findViewById and getSupportActionBar call below, or they would
        // find nothing.
        setContentView(R.layout.activity_analog_clocks_all);

        // Each action bar step checks for null because a theme without an action bar makes
        // getSupportActionBar return null.
        ActionBar actionBarHost = getSupportActionBar();
        if (actionBarHost != null) {
            actionBarHost.setTitle((getResources().getString(R.string.app_name)));
        }
        ActionBar actionBarHost1 = getSupportActionBar();
        if (actionBarHost1 != null) {
            actionBarHost1.setHomeButtonEnabled(true);
        }
        ActionBar actionBarHost2 = getSupportActionBar();
        if (actionBarHost2 != null) {
            // Set display option flag 2 (show home) on the action bar
            int displayOptions = actionBarHost2.getDisplayOptions();
            // Since & binds tighter than |, this is (options & ~2) | 2, which keeps every other
            // flag and sets bit 2; for example options 8 becomes 10.
            actionBarHost2.setDisplayOptions(displayOptions & ~2 | 2);
        }
        adPlaceholder = this.findViewById(R.id.more_adplaceholder);
        // The order matters. The adapter shows entries in insertion order and onEmojiClick maps
        // by position, so adding, removing or reordering a dial means editing that switch too.
        // These 21 entries give positions 0 to 20.
        AppHelper.addClock(R.drawable.dial1,R.color.white, R.color.black, dials);
        AppHelper.addClock(R.drawable.dial2,R.color.applyBtn, R.color.white, dials);
        AppHelper.addClock(R.drawable.dial3,R.color.red, R.color.white, dials);
        AppHelper.addClock(R.drawable.dial4,R.color.red, R.color.white, dials);
        AppHelper.addClock(R.drawable.dial5,R.color.blue, R.color.white, dials);
        AppHelper.addClock(R.drawable.dial6,R.color.applyBtn1, R.color.white, dials);
        AppHelper.addClock(R.drawable.dial7,R.color.white, R.color.black, dials);
        AppHelper.addClock(R.drawable.dial8,R.color.applyBtn, R.color.white, dials);
        AppHelper.addClock(R.drawable.dial9,R.color.applyBtn1, R.color.white, dials);
        AppHelper.addClock(R.drawable.dial10,R.color.blue, R.color.white, dials);
        AppHelper.addClock(R.drawable.dial11,R.color.applyBtn1, R.color.white, dials);
        AppHelper.addClock(R.drawable.dial12,R.color.yello, R.color.black, dials);
        AppHelper.addClock(R.drawable.dial13,R.color.white, R.color.black, dials);
        AppHelper.addClock(R.drawable.dial14,R.color.blue, R.color.white, dials);
        AppHelper.addClock(R.drawable.dial15,R.color.red, R.color.white, dials);
        AppHelper.addClock(R.drawable.dial16,R.color.white, R.color.black, dials);
        AppHelper.addClock(R.drawable.dial17,R.color.applyBtn, R.color.white, dials);
        AppHelper.addClock(R.drawable.dial18,R.color.applyBtn1, R.color.white, dials);
        AppHelper.addClock(R.drawable.dial19,R.color.red, R.color.white, dials);
        AppHelper.addClock(R.drawable.dial20,R.color.applyBtn, R.color.white, dials);
        AppHelper.addClock(R.drawable.dial21,R.color.white, R.color.black, dials);
        // The list only works because this runs after setContentView and after all 21 dials are
        // added.
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recyclerview_analog);
        if (recyclerView != null) {
            // Without this view in the layout, no list is shown and no clicks reach
            // onEmojiClick.
            recyclerView.setAdapter(new ClockAdapter(AnaClocks.this, dials, AnaClocks.this));
        }
        // An ad is requested only when checkPremiumEnabled returns false, ads are on, and
        // nativeAmoledMainControl is on; any other case falls through to hiding the placeholder.
        if (!checkPremiumEnabled()) {
            boolean enabled = AdConfig.adsEnabled;
            if (enabled) {
                boolean enabled2 = AdConfig.nativeAmoledMainControl;
                if (enabled2) {
                    if (enabled && enabled2) {
                        AdLoader.Builder adLoaderBuilder = new AdLoader.Builder(this, AdConfig.nativeAdId);
                        // NativeAdBinder is built with 0 and this activity, and receives the
                        // loaded ad.
                        adLoaderBuilder.forNativeAd(new NativeAdBinder(0, this));
                        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
                        // Video in the native ad starts muted.
                        videoOptionsBuilder.setStartMuted(true);
                        VideoOptions videoOptions = videoOptionsBuilder.build();
                        adLoaderBuilder.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptions).build());
                        // SheetDialog is registered as the ad listener.
                        adLoaderBuilder.withAdListener(new SheetDialog());
                        AdLoader adLoader = adLoaderBuilder.build();
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        // loadAd returns at once; the loaded ad arrives later through the
                        // callbacks set on the builder.
                        adLoader.loadAd(requestBuilder.build());
                        // Returning here skips the hiding step below, so the placeholder keeps the
                        // visibility set in its layout while the ad loads.
                        return;
                    }
                    FrameLayout frameLayout = this.adPlaceholder;
                    if (frameLayout == null) {
                        return;
                    }
                    frameLayout.setVisibility(0);
                    return;
                }
            }
        }
        // Reached for premium users or when either ad switch is off; GONE also removes the space
        // the placeholder would take.
        FrameLayout frameLayout = this.adPlaceholder;
        if (frameLayout != null) {
            frameLayout.setVisibility(View.GONE);
        }
        Log.d("logddd", "onCreate: check thatr");
        return;
    }

    @Override
    public final void onEmojiClick(int position) {
        // Map the list position to the clock number shown in the preview
        int clockNumber;
        // Positions 0 to 13 become position + 1, and positions 14 to 20 jump to 43 to 49 (position
        // + 29). For example, position 16 gives 45. Any other position gives 0.
        switch (position) {
            case 0:
                clockNumber = 1;
                break;
            case 1:
                clockNumber = 2;
                break;
            case 2:
                clockNumber = 3;
                break;
            case 3:
                clockNumber = 4;
                break;
            case 4:
                clockNumber = 5;
                break;
            case 5:
                clockNumber = 6;
                break;
            case 6:
                clockNumber = 7;
                break;
            case 7:
                clockNumber = 8;
                break;
            case 8:
                clockNumber = 9;
                break;
            case 9:
                clockNumber = 10;
                break;
            case 10:
                clockNumber = 11;
                break;
            case 11:
                clockNumber = 12;
                break;
            case 12:
                clockNumber = 13;
                break;
            case 13:
                clockNumber = 14;
                break;
            case 14:
                clockNumber = 43;
                break;
            case 15:
                clockNumber = 44;
                break;
            case 16:
                clockNumber = 45;
                break;
            case 17:
                clockNumber = 46;
                break;
            case 18:
                clockNumber = 47;
                break;
            case 19:
                clockNumber = 48;
                break;
            case 20:
                clockNumber = 49;
                break;
            default:
                clockNumber = 0;
                break;
        }
        // PreviewAnalogClock is started with two extras, the clock number and a "from" value of
        // "clockArts".
        Intent intent = new Intent(this, PreviewAnalogClock.class);
        intent.putExtra("clockNumber", clockNumber);
        intent.putExtra("from", "clockArts");
        // With FLAG_ACTIVITY_SINGLE_TOP a preview already on top is reused
        // rather than stacked. setFlags replaces any flags set before it.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }


    @Override
    public final void onDestroy() {
        // Reads the field into a local before the check, then destroys the ad before calling the
        // superclass.
        NativeAd adHolder = this.nativeAd;
        if (adHolder != null && adHolder != null) {
            adHolder.destroy();
        }
        super.onDestroy();
    }


    @Override
    public final void onLowMemory() {
        // On a low memory signal the activity closes itself, then lets the superclass handle the
        // callback.
        finish();
        super.onLowMemory();
    }
}
