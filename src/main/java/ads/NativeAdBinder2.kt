/*
 * Shows a freshly loaded native ad in the premium reward screen's more_adplaceholder container.
 * The activity holds the current ad in its nativeAd field. Each load destroys the previous ad
 * before storing the new one. It then inflates remove_native and registers the asset views, fills
 * in or hides each view depending on whether the ad supplies that asset, and swaps the view into
 * the container.
 */
package ads

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.PremiumRewardActivity

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * The ad callback casts owner to PremiumRewardActivity, so any other owner throws
 * ClassCastException.
 */
class NativeAdBinder2(@JvmField val owner: Any) :
    NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) {
        val activity = owner as PremiumRewardActivity
        // When the ad is rejected here, it is destroyed before it is stored, so activity.nativeAd
        // keeps the ad it already held.
        if (activity.isFinishing || activity.isDestroyed || activity.isChangingConfigurations) {
            ad.destroy()
            return
        }
        val nativeAd = ad
        // Release the previously shown ad before keeping the new one
        activity.nativeAd?.destroy()
        activity.nativeAd = nativeAd
        val adContainer = activity.findViewById<FrameLayout>(R.id.more_adplaceholder)
        val adInflater = activity.layoutInflater
        val adView: NativeAdView = adInflater.inflate(
            R.layout.remove_native, null
        ) as NativeAdView
        // Each asset view is registered on the NativeAdView so the ad is tied to these views once
        // setNativeAd is called.
        adView.mediaView = adView.findViewById(R.id.ad_media)
        adView.headlineView = adView.findViewById(R.id.ad_headline)
        adView.bodyView = adView.findViewById(R.id.ad_body)
        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
        adView.iconView = adView.findViewById(R.id.ad_app_icon)
        adView.priceView = adView.findViewById(R.id.ad_price)
        adView.storeView = adView.findViewById(R.id.ad_store)
        adView.advertiserView = adView.findViewById(R.id.ad_advertiser)
        (adView.headlineView as TextView).text = nativeAd.headline
        // Missing text assets use INVISIBLE, which keeps their space in the layout. Only the icon
        // uses GONE and collapses.
        if (nativeAd.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as Button).text = nativeAd.callToAction
        }
        if (nativeAd.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            val icon = nativeAd.icon
            (adView.iconView as ImageView).setImageDrawable(icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }
        // Price, store and advertiser follow the same rule: the view is shown with the text when
        // the ad supplies it, and hidden but still taking space when it is null.
        if (nativeAd.price == null) {
            adView.priceView?.visibility = View.INVISIBLE
        } else {
            adView.priceView?.visibility = View.VISIBLE
            (adView.priceView as TextView).text = nativeAd.price
        }
        if (nativeAd.store == null) {
            adView.storeView?.visibility = View.INVISIBLE
        } else {
            adView.storeView?.visibility = View.VISIBLE
            (adView.storeView as TextView).text = nativeAd.store
        }
        if (nativeAd.advertiser == null) {
            adView.advertiserView?.visibility = View.INVISIBLE
        } else {
            adView.advertiserView?.visibility = View.VISIBLE
            (adView.advertiserView as TextView).text = nativeAd.advertiser
        }
        // The ad is attached only after every asset view has been filled or hidden, so the view is
        // bound with its final content.
        adView.setNativeAd(nativeAd)
        adContainer.visibility = View.VISIBLE
        // Clearing the container first leaves at most one ad view in nativeAd.
        adContainer.removeAllViews()
        adContainer.addView(adView)
    }
}
