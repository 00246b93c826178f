package app

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import config.AdConfig

/** Opens a screen behind an interstitial, for users who are not premium (the caller checks). */
object AdLauncher {
    /** An interstitial loaded ahead (callbacks.LoadCallback); the next launch shows it first. */
    @JvmField
    var preloaded: InterstitialAd? = null

    /**
     * While the ad loads [loadingView] is shown; the [intent] starts once the ad is dismissed, or
     * at once when ads are off or the ad fails to load or to show.
     */
    @JvmStatic
    fun launch(activity: Activity, intent: Intent, loadingView: View?) {
        if (!AdConfig.adsEnabled || !AdConfig.applyInterstitialMainControl) {
            activity.startActivity(intent)
            return
        }
        loadingView?.visibility = View.VISIBLE
        val proceed = {
            loadingView?.visibility = View.GONE
            activity.startActivity(intent)
        }
        val show = { ad: InterstitialAd ->
            ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() = proceed()
                override fun onAdFailedToShowFullScreenContent(adError: AdError) = proceed()
            })
            ad.show(activity)
        }
        val ready = preloaded
        if (ready != null) {
            preloaded = null
            show(ready)
            return
        }
        InterstitialAd.load(activity, AdConfig.applyInterstitialId, AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) = show(ad)

                override fun onAdFailedToLoad(loadAdError: LoadAdError) = proceed()
            })
    }
}
