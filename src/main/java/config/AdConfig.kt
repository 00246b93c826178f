package config

import android.view.View
import android.view.ViewGroup

/**
 * Ad switches and ad unit ids. FirstScreen gives these values to Firebase Remote Config as its
 * defaults, and ads.AdEventHandler writes back what the fetch returns.
 */
object AdConfig {
    private const val PLACEHOLDER_UNIT = "ca-app-pub-0000000000000000/0000000000"

    @JvmField var adsEnabled = true
    @JvmField var splashInterstitialId = PLACEHOLDER_UNIT
    @JvmField var applyInterstitialId = PLACEHOLDER_UNIT
    @JvmField var nativeAdId = PLACEHOLDER_UNIT
    @JvmField var rewardedAdId = PLACEHOLDER_UNIT
    @JvmField var appOpenAdId = PLACEHOLDER_UNIT
    @JvmField var splashInterstitialMainControl = true
    @JvmField var applyInterstitialMainControl = true
    @JvmField var nativeAmoledMainControl = true
    @JvmField var homeNativeMainControl = true
    @JvmField var rewardedAdMainControl = true
    @JvmField var appOpenMainControl = true

    /** The view with [id] among the children of [rootView] (the view-binding lookup), or null. */
    @JvmStatic
    fun findChildViewById(rootView: View, id: Int): View? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val view = rootView.getChildAt(i).findViewById<View>(id)
            if (view != null) return view
        }
        return null
    }
}
