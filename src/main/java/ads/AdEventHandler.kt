/*
 * Routes several unrelated callbacks through one object, and each method casts owner to a
 * different type, so an instance can only serve the callback that matches its owner. Billing SKU
 * details for the lifetime product are appended to the premium activity's purchases list. A
 * completed remote config fetch copies ad unit ids and per-placement switches into the shared
 * AdConfig object. A loaded native ad is shown in the privacy policy screen's ad container, a
 * bundle is passed to the handler's delegate, and a cursor of message rows becomes dropped-message
 * records.
 */
package ads

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.FirstScreen
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.PrivacyPolicyActivity

import android.database.Cursor
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

import config.AdConfig

import purchase.SkuInfo

import v4.MessageType

import x8.BundleHandler

import z4.MessageStore

import z8.BundleCallback

/**
 * Every override casts owner without checking, so calling a method whose expected owner type
 * differs from the real owner throws ClassCastException.
 */
class AdEventHandler(@JvmField val owner: Any) : SkuDetailsResponseListener, OnCompleteListener<Boolean>,
    NativeAd.OnNativeAdLoadedListener,
    MessageStore.StatusListener, BundleCallback {

    override fun onSkuDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<SkuDetails>?,
    ) {
        val activity = owner as PremiumClockActivity
        val responseCode = billingResult.responseCode
        // Only response code 0, the billing OK code, with a non-null list is handled; any other
        // code or a null list leaves purchases unchanged.
        if (responseCode == 0) {
            if (productDetailsList != null) {
                for (productListItem in productDetailsList) {
                    // Values reach SkuInfo in the order read, so priceAmountMicros carries the
                    // price currency code.
                    val sku: String = productListItem.sku

                    val price: String = productListItem.price

                    val introductoryPricePeriod: String =
                        productListItem.freeTrialPeriod

                    val priceAmountMicros: String =
                        productListItem.priceCurrencyCode

                    val title: String = productListItem.description
                    val billingCycleCount: String =
                        productListItem.subscriptionPeriod

                    Log.d("inappBill", "  $price")
                    // Only the SKU equal to lifeTime is kept. For example, if a response lists two
                    // SKUs and one matches, one SkuInfo is appended, and a later response appends
                    // another.
                    if (activity.lifeTime == sku) {
                        val skuInfo =
                            SkuInfo(
                                sku,
                                price,
                                introductoryPricePeriod,
                                priceAmountMicros,
                                title,
                                billingCycleCount
                            )
                        activity.purchases.add(skuInfo)
                    }
                }
            }
        }

    }

    /**
     * The bundle is passed on unchanged to the owner's delegate, and the value handleBundle
     * returns is discarded.
     */
    override fun onCreate(outState: Bundle) {
        val handler = owner as BundleHandler
        (handler.delegate.handleBundle(outState))
    }

    override fun onComplete(task: Task<Boolean>) {
        val activity = owner as FirstScreen
        // checkNotNull throws IllegalStateException if remoteConfig is still null when the fetch
        // completes.
        val remoteConfig = checkNotNull(activity.remoteConfig)
        // On success, adsEnabled is written first, and a false flag ends the method, so AdConfig
        // keeps its earlier ids and switches. On failure, the values below are still read from
        // remoteConfig and copied.
        if (task.isSuccessful) {
            val configUpdates = remoteConfig.getBoolean("enableAds")
            AdConfig.adsEnabled = remoteConfig.getBoolean("enableAds")
            Log.d(activity.logTag, "fetchWelcome: $configUpdates")
            if (!configUpdates) return
        }
        // Each id is read as a string from its own remote key and then stored in AdConfig, where
        // the ad-loading code reads it.
        val splashInterstitialId = remoteConfig.getString("interstitialIdSplash")
        val applyInterstitialId = remoteConfig.getString("All_Clock_apply_interstitial")
        val homeNativeId = remoteConfig.getString("Home_Main_Native")
        val nativeAmoled = remoteConfig.getString("nativeAmoled")
        val rewardedAdId = remoteConfig.getString("rewardedAd")
        val appOpenAdId = remoteConfig.getString("appopen")
        val expEnable = remoteConfig.getBoolean("enableAds")
        AdConfig.splashInterstitialId = splashInterstitialId
        AdConfig.applyInterstitialId = applyInterstitialId
        AdConfig.nativeAdId = homeNativeId
        AdConfig.nativeAdId = nativeAmoled
        AdConfig.rewardedAdId = rewardedAdId
        AdConfig.appOpenAdId = appOpenAdId
        AdConfig.adsEnabled = expEnable

        // Each main_control flag is copied to its matching AdConfig switch, one per placement,
        // separately from the id strings above.
        val allClockApplyInterstitialMainControl = remoteConfig.getBoolean("All_Clock_apply_interstitial_main_control")
        val interstitialIdSplashMainControl = remoteConfig.getBoolean("interstitialIdSplash_main_control")
        val nativeAmoledMainControl = remoteConfig.getBoolean("nativeAmoled_main_control")
        val homeMainNativeMainControl = remoteConfig.getBoolean("Home_Main_Native_main_control")
        val isRewardedAdMainControl = remoteConfig.getBoolean("rewardedAd_main_control")
        val isAppOpenMainControl = remoteConfig.getBoolean("appopen_main_control")


        AdConfig.applyInterstitialMainControl = allClockApplyInterstitialMainControl
        AdConfig.splashInterstitialMainControl = interstitialIdSplashMainControl
        AdConfig.nativeAmoledMainControl = nativeAmoledMainControl
        AdConfig.homeNativeMainControl = homeMainNativeMainControl
        AdConfig.rewardedAdMainControl = isRewardedAdMainControl
        AdConfig.appOpenMainControl = isAppOpenMainControl


        // These log lines read each key again from remoteConfig instead of reusing the locals, so
        // they show the values held at logging time.
        Log.d(activity.logTag, "enableAds ------> ${remoteConfig.getBoolean("enableAds")}")
        Log.d(activity.logTag, "Interstitial_All_CLOCK_Control------> ${remoteConfig.getBoolean("All_Clock_apply_interstitial_main_control")}")
        Log.d(activity.logTag, "interstitialIdSplash_main_control------> ${remoteConfig.getBoolean("interstitialIdSplash_main_control")}")
        Log.d(activity.logTag, "nativeAmoled_main_control------> ${remoteConfig.getBoolean("nativeAmoled_main_control")}")
        Log.d(activity.logTag, "Home_Main_Native_main_control------> ${remoteConfig.getBoolean("Home_Main_Native_main_control")}")
        Log.d(activity.logTag, "rewardedAd_main_control------> ${remoteConfig.getBoolean("rewardedAd_main_control")}")
        Log.d(activity.logTag, "appopen_main_control------> ${remoteConfig.getBoolean("appopen_main_control")}")

    }

    override fun onNativeAdLoaded(ad: NativeAd) {
        val activity = owner as PrivacyPolicyActivity
        // An ad that arrives while the activity is finishing, destroyed or being recreated is
        // destroyed at once, because no screen is left to show it.
        if (activity.isDestroyed || activity.isFinishing || activity.isChangingConfigurations) {
            ad.destroy()
            return
        }
        val nativeAd = ad
        // A fresh native_ad_main view is inflated on every load, and it replaces whatever the
        // container held before.
        val adView = activity.layoutInflater
            .inflate(
                R.layout.native_ad_main, null
            ) as NativeAdView
        val activeNetworkInfo =
            (activity.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
        // A null activeNetworkInfo counts as offline, and so does a network that is present but
        // not connected.
        val isNetworkAvailable = activeNetworkInfo != null && activeNetworkInfo.isConnected
        // The ad content is only bound while a network connection is available
        if (isNetworkAvailable) {
            adView.mediaView = adView.findViewById(R.id.ad_media)
            adView.headlineView = adView.findViewById(R.id.ad_headline)
            adView.bodyView = adView.findViewById(R.id.ad_body)
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            (adView.headlineView as TextView).text = nativeAd.headline
            (adView.bodyView as TextView).text = nativeAd.body

            (adView.callToActionView as Button).text = nativeAd.callToAction
            // A missing icon uses GONE so that its space collapses. A present icon is shown with
            // the drawable taken from the ad.
            if (nativeAd.icon == null) {
                (adView.iconView as ImageView).visibility = View.GONE
            } else {
                val icon = nativeAd.icon
                (adView.iconView as ImageView).setImageDrawable(icon?.drawable)
                (adView.iconView as ImageView).visibility = View.VISIBLE
            }
            adView.setNativeAd(nativeAd)
        }
        // The container is shown and cleared in both network cases, so when offline it receives
        // the inflated layout with no NativeAd set on it.
        val adContainer = activity.frameLayoutMainAd
        adContainer.visibility = View.VISIBLE
        adContainer.removeAllViews()
        adContainer.addView(adView)
    }

    /**
     * Each remaining cursor row becomes a dropped record with reason MAX_RETRIES_REACHED. Column 0
     * is read as the int id and column 1 as the message id string. Rows are read from the cursor's
     * current position, so a cursor already past its last row records nothing. The result is
     * always null.
     */
    override fun apply(input: Any?): Any? {
        val cursor = input as Cursor
        val reason = MessageType.FailReason.MAX_RETRIES_REACHED

        val store = owner as MessageStore
        while (cursor.moveToNext()) {
            val id = cursor.getInt(0)
            val msgId = cursor.getString(1)
            store.recordDropped(id, reason, msgId)
        }
        return null
    }
}
