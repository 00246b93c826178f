/*
 * Starts the app's ad setup in onCreate. The start button is wired first. Remote Config then takes
 * AdConfig's current values as defaults, and fetchAndActivate reports to AdEventHandler. The
 * consent flow runs with AdsCallbackHandler kind 0 as its listener. The fetch and the consent
 * request run side by side, and neither waits for the other here.
 */
package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800

import android.os.Bundle
import android.view.View
import ads.AdEventHandler
import ads.PremiumClockActivity
import app.listeners.AdsCallbackHandler
import app.listeners.NavigationClickListener2
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import config.AdConfig
import consent.ConsentManager
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R

/**
 * The launcher: asks for consent, fetches the ad settings from Remote Config, loads the splash
 * interstitial and shows the start button after 5 s (ViewUpdateRunnable 2). The button goes on to
 * PrivacyPolicyActivity on the first run and to LandingActivity later (NavigationClickListener2 1).
 */
class FirstScreen : PremiumClockActivity() {
    @JvmField val logTag = "FirstScreen"
    @JvmField var remoteConfig: FirebaseRemoteConfig? = null
    @JvmField var interstitialAd: InterstitialAd? = null
    @JvmField var privacyAccepted = false
    lateinit var layAdLoading: View
    lateinit var progressBar: View
    lateinit var btnStart: View
    lateinit var googleMobileAdsConsentManager: ConsentManager

    /**
     * True only while interstitialAd is non-null. This class never assigns it beyond its null
     * start, so it begins false.
     */
    val isAdLoaded: Boolean
        get() = interstitialAd != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_screen)
        progressBar = findViewById(R.id.progressBar)
        btnStart = findViewById(R.id.btnStart)
        layAdLoading = findViewById(R.id.layAdLoading)
        btnStart.setOnClickListener(NavigationClickListener2(this, 1))

        val config = FirebaseRemoteConfig.getInstance()
        remoteConfig = config
        // Both "Home_Main_Native" and "nativeAmoled" map to AdConfig.nativeAdId, so they default
        // to one unit id. The defaults are whatever AdConfig holds at this moment, before any
        // fetch result is written back.
        config.setDefaultsAsync(
            mapOf<String, Any>(
                "enableAds" to AdConfig.adsEnabled,
                "interstitialIdSplash" to AdConfig.splashInterstitialId,
                "All_Clock_apply_interstitial" to AdConfig.applyInterstitialId,
                "Home_Main_Native" to AdConfig.nativeAdId,
                "nativeAmoled" to AdConfig.nativeAdId,
                "rewardedAd" to AdConfig.rewardedAdId,
                "appopen" to AdConfig.appOpenAdId,
                "interstitialIdSplash_main_control" to AdConfig.splashInterstitialMainControl,
                "All_Clock_apply_interstitial_main_control" to AdConfig.applyInterstitialMainControl,
                "Home_Main_Native_main_control" to AdConfig.homeNativeMainControl,
                "nativeAmoled_main_control" to AdConfig.nativeAmoledMainControl,
                "rewardedAd_main_control" to AdConfig.rewardedAdMainControl,
                "appopen_main_control" to AdConfig.appOpenMainControl,
            )
        )
        // Passing the activity scopes the listener to it, and the Tasks API removes
        // activity-scoped listeners when the activity stops.
        config.fetchAndActivate().addOnCompleteListener(this, AdEventHandler(this))

        // Built here and not at the field declaration because getConsentInformation needs the
        // activity.
        googleMobileAdsConsentManager = ConsentManager(this)
        googleMobileAdsConsentManager.gatherConsent(this, AdsCallbackHandler(0, this))
    }

    companion object {
        @JvmField val ZERO = 0
    }
}
