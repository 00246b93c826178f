package lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import ads.AdEventHandler
import ads.PremiumClockActivity
import app.listeners.AppLinkClickListener
import app.listeners.NavigationClickListener2
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import config.AdConfig
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import purchase.RewardUnlocker

/**
 * First run only: the privacy policy (its page opens from the link). Accept records "isFirstTime"
 * and opens LandingActivity (NavigationClickListener2, default case), after an interstitial for
 * users who are not premium. A native ad is shown below (AdEventHandler).
 */
class PrivacyPolicyActivity : PremiumClockActivity() {
    @JvmField var prefsHelper: RewardUnlocker? = null
    @JvmField var interstitialAd: InterstitialAd? = null
    lateinit var frameLayoutMainAd: FrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        prefsHelper = RewardUnlocker(applicationContext)
        frameLayoutMainAd = findViewById(R.id.frameLayoutMainAd)
        findViewById<View>(R.id.btnAccept).setOnClickListener(NavigationClickListener2(this, 2))
        findViewById<View>(R.id.tvPrivacyLink).setOnClickListener(AppLinkClickListener(this, 2))
        if (!checkPremiumEnabled() && AdConfig.adsEnabled) {
            if (AdConfig.splashInterstitialMainControl) {
                InterstitialAd.load(this, AdConfig.splashInterstitialId, AdRequest.Builder().build(),
                    object : InterstitialAdLoadCallback() {
                        override fun onAdLoaded(ad: InterstitialAd) {
                            interstitialAd = ad
                        }
                    })
            }
            if (AdConfig.nativeAmoledMainControl) {
                AdLoader.Builder(this, AdConfig.nativeAdId).forNativeAd(AdEventHandler(this)).build()
                    .loadAd(AdRequest.Builder().build())
            }
        }
    }

    companion object {
        @JvmField val DEFAULT_VALUE = 0
    }
}
