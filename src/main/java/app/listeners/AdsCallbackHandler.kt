/*
 * One class serves as several callback types at once: a native-ad load listener, a
 * consent-complete listener, a task continuation and the interface that needs c(). Each callback
 * casts the untyped target to the class it expects, so a handler must be built with the target its
 * callback needs, or the cast throws ClassCastException. kind chooses the branch only in then()
 * and onNativeAdLoaded(). The consent callback always treats target as FirstScreen, and c() always
 * treats it as z4.c_2. No state is kept here beyond the two constructor values; all changes land
 * on the target.
 */
package app.listeners

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.DigitalClocksAll
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.PreviewAnalogClock
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.FirstScreen
import ads.FirstScreenInterstitialCallback
import ads.ViewUpdateRunnable
import config.AdConfig
import consent.ConsentManager

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.ump.FormError

import org.json.JSONException

// One holder for several callbacks; [kind] selects which handler the [target] gets.
class AdsCallbackHandler(
    val kind: Int,
    val target: Any?,
) : NativeAd.OnNativeAdLoadedListener, ConsentManager.OnConsentCompleteListener, a5.b_2.a_2, Continuation<Any?, Any?> {

    /**
     * kind is ignored here. A form error is only logged, and the rest of the flow still depends
     * only on canRequestAds().
     */
    override fun onConsentComplete(formError: FormError?) {
        val screen = target as FirstScreen
        if (formError != null) {
            Log.d(screen.logTag, String.format("%s: %s", formError.errorCode, formError.message))
        }
        // When ads may be requested, an interstitial load may start, and a ViewUpdateRunnable(2,
        // screen) is posted in every case. Otherwise neither happens, and the start button is
        // shown at once in place of the progress bar.
        if (screen.googleMobileAdsConsentManager.consentInformation.canRequestAds()) {
            Log.d(screen.logTag, "initAdsConsent----->: true")
            // All three guards must hold: no ad loaded yet, ads enabled globally and the
            // splash-interstitial flag on. If any is false the load is skipped, but the delayed
            // runnable below is still posted.
            if (!screen.isAdLoaded && AdConfig.adsEnabled && AdConfig.splashInterstitialMainControl) {
                val adUnitId = AdConfig.splashInterstitialId
                Log.d(screen.logTag, "initializeMobileAdsSdk: $adUnitId")
                val requestBuilder = AdRequest.Builder()
                // The load is asynchronous. Its outcome goes to FirstScreenInterstitialCallback,
                // which holds the same screen, so nothing here waits for it.
                InterstitialAd.load(screen, adUnitId, requestBuilder.build(), FirstScreenInterstitialCallback(screen))
            }
            // The runnable runs on the main thread 5000 ms later whether or not the interstitial
            // load has finished or succeeded.
            Handler(Looper.getMainLooper()).postDelayed(ViewUpdateRunnable(2, screen), 5000L)
        } else {
            screen.progressBar.visibility = View.GONE
            screen.btnStart.visibility = View.VISIBLE
        }
    }

    /**
     * The return value is null for kind 5 and a Boolean for every other kind.
     */
    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val source = target as TaskCompletionSource<Any?>
                val executor = b9.k0_2.a
                // A successful task passes its result on; otherwise its exception must be non-null
                // or this throws.
                if (task.isSuccessful()) {
                    source.setResult(task.getResult())
                } else {
                    source.setException(task.getException()!!)
                }
                return null
            }
            else -> {
                // Any kind other than 5 lands here. The Boolean returned is true for every
                // successful task, even when its result is null or the experiment update fails. It
                // is false only when the task did not succeed.
                val remoteConfig = target as ba.b_2
                val activated: Boolean
                if (task.isSuccessful()) {
                    val cache = remoteConfig.c
                    // Each object is changed only while its own monitor is held. cache.c is
                    // replaced with a task that has already completed with a null result.
                    synchronized(cache) {
                        cache.c = Tasks.forResult(null)
                    }
                    val configStorage = cache.b
                    synchronized(configStorage) {
                        configStorage.a.deleteFile(configStorage.b)
                    }
                    // A null result is only logged as an error and still counts as activated.
                    if (task.getResult() != null) {
                        val experiments = (task.getResult() as ca.d_2).d
                        // The experiments are passed on only when remoteConfig.a is non-null.
                        // Otherwise they are dropped without a log.
                        if (remoteConfig.a != null) {
                            try {
                                // A JSONException from parsing is logged as an error and an r8.a_2
                                // from b() as a warning. Neither changes the value returned.
                                val parsedExperiments = ba.b_2.c(experiments)
                                remoteConfig.a.b(parsedExperiments)
                            } catch (jSONException: JSONException) {
                                Log.e(
                                    "FirebaseRemoteConfig",
                                    "Could not parse ABT experiments from the JSON response.",
                                    jSONException,
                                )
                            } catch (abtException: r8.a_2) {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "Could not update ABT experiments.",
                                    abtException,
                                )
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }
                    activated = true
                } else {
                    activated = false
                }
                return activated
            }
        }
    }

    /**
     * kind 0 fills the DigitalClocksAll layout, and any other value is treated as
     * PreviewAnalogClock.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (kind) {
            0 -> {
                val activity = target as DigitalClocksAll
                // If the activity is finishing, destroyed or being recreated, nothing is inflated
                // and the incoming ad only gets destroy(), so it is not attached to a window that is
                // going away.
                if (!activity.isFinishing && !activity.isDestroyed && !activity.isChangingConfigurations) {
                    // The previous ad gets destroy() before its reference is overwritten; swapping these
                    // two lines would lose the old ad without that call.
                    activity.nativeAd?.destroy()
                    activity.nativeAd = nativeAd
                    val adView = activity.layoutInflater.inflate(R.layout.digital_native, null) as NativeAdView
                    // With no network, the asset views are not bound and setNativeAd is not
                    // called. The inflated layout is still placed in the placeholder, and the ad
                    // is still kept in activity.nativeAd.
                    if (activity.isNetworkConnected()) {
                        adView.headlineView = adView.findViewById<View>(R.id.ad_headline)
                        adView.callToActionView = adView.findViewById<View>(R.id.ad_call_to_action)
                        adView.iconView = adView.findViewById<View>(R.id.ad_app_icon)
                        adView.priceView = adView.findViewById<View>(R.id.ad_price)
                        adView.starRatingView = adView.findViewById<View>(R.id.ad_stars)
                        adView.bodyView = adView.findViewById<View>(R.id.ad_body)
                        (adView.headlineView as TextView).text = nativeAd.getHeadline()
                        // Each optional asset follows one pattern. Null sets INVISIBLE, which
                        // keeps the view's layout space unlike GONE. Otherwise the view is made
                        // VISIBLE and filled.
                        if (nativeAd.getCallToAction() == null) {
                            adView.callToActionView?.visibility = View.INVISIBLE
                        } else {
                            adView.callToActionView?.visibility = View.VISIBLE
                            (adView.callToActionView as Button).text = nativeAd.getCallToAction()
                        }
                        if (nativeAd.getBody() == null) {
                            adView.bodyView?.visibility = View.INVISIBLE
                        } else {
                            adView.bodyView?.visibility = View.VISIBLE
                            (adView.bodyView as TextView).text = nativeAd.getBody()
                        }
                        if (nativeAd.icon == null) {
                            adView.iconView?.visibility = View.INVISIBLE
                        } else {
                            adView.iconView?.visibility = View.VISIBLE
                            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                        }
                        if (nativeAd.getPrice() == null) {
                            adView.priceView?.visibility = View.INVISIBLE
                        } else {
                            (adView.priceView as TextView).text = nativeAd.getPrice()
                        }
                        if (nativeAd.getStarRating() == null) {
                            adView.starRatingView?.visibility = View.INVISIBLE
                        } else {
                            adView.starRatingView?.visibility = View.VISIBLE
                            val ratingBar = adView.starRatingView as RatingBar
                            // RatingBar.rating takes a Float, so the number from getStarRating() is converted.
                            ratingBar.rating = nativeAd.getStarRating()!!.toFloat()
                        }
                        // setNativeAd comes after every asset view is registered and filled, so
                        // the SDK sees the complete view.
                        adView.setNativeAd(nativeAd)
                    }
                    // adPlaceholder is force-unwrapped, so a null placeholder throws
                    // NullPointerException here after the ad has already been stored.
                    activity.adPlaceholder!!.visibility = View.VISIBLE
                    // Clearing first keeps one ad view in the placeholder. A later load replaces
                    // the earlier one.
                    activity.adPlaceholder!!.removeAllViews()
                    activity.adPlaceholder!!.addView(adView)
                } else {
                    nativeAd.destroy()
                }
            }
            else -> {
                // Only the log line separates this branch's start from the kind 0 branch. Here the
                // assets are bound whether or not the network is connected.
                val activity = target as PreviewAnalogClock
                Log.d("nativeAds", "calling 3")
                if (!activity.isFinishing && !activity.isDestroyed && !activity.isChangingConfigurations) {
                    activity.nativeAd?.destroy()
                    activity.nativeAd = nativeAd
                    // The placeholder is looked up by id on every load. If the current layout has
                    // no such view, the first use of frameLayout throws NullPointerException.
                    val frameLayout = activity.findViewById<FrameLayout>(R.id.nativeAdPlaceHolder)
                    val nativeAdView = activity.layoutInflater.inflate(R.layout.native_setactivity, null) as NativeAdView
                    val mediaView = nativeAdView.findViewById<MediaView>(R.id.ad_media)
                    nativeAdView.mediaView = mediaView
                    // FIT_XY stretches the media image to the view's bounds and does not keep its
                    // aspect ratio.
                    mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY)
                    nativeAdView.headlineView = nativeAdView.findViewById<View>(R.id.ad_headline)
                    nativeAdView.bodyView = nativeAdView.findViewById<View>(R.id.ad_body)
                    nativeAdView.callToActionView = nativeAdView.findViewById<View>(R.id.ad_call_to_action)
                    nativeAdView.iconView = nativeAdView.findViewById<View>(R.id.ad_app_icon)
                    nativeAdView.priceView = nativeAdView.findViewById<View>(R.id.ad_price)
                    // Unlike the kind 0 branch, this one also registers store and advertiser
                    // views. The same null-to-INVISIBLE pattern applies to them.
                    nativeAdView.storeView = nativeAdView.findViewById<View>(R.id.ad_store)
                    nativeAdView.advertiserView = nativeAdView.findViewById<View>(R.id.ad_advertiser)
                    (nativeAdView.headlineView as TextView).text = nativeAd.getHeadline()
                    if (nativeAd.getBody() == null) {
                        nativeAdView.bodyView?.visibility = View.INVISIBLE
                    } else {
                        nativeAdView.bodyView?.visibility = View.VISIBLE
                        (nativeAdView.bodyView as TextView).text = nativeAd.getBody()
                    }
                    if (nativeAd.getCallToAction() == null) {
                        nativeAdView.callToActionView?.visibility = View.INVISIBLE
                    } else {
                        nativeAdView.callToActionView?.visibility = View.VISIBLE
                        (nativeAdView.callToActionView as Button).text = nativeAd.getCallToAction()
                    }
                    if (nativeAd.icon == null) {
                        nativeAdView.iconView?.visibility = View.INVISIBLE
                    } else {
                        nativeAdView.iconView?.visibility = View.VISIBLE
                        (nativeAdView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                    }
                    if (nativeAd.getPrice() == null) {
                        nativeAdView.priceView?.visibility = View.INVISIBLE
                    } else {
                        nativeAdView.priceView?.visibility = View.VISIBLE
                        (nativeAdView.priceView as TextView).text = nativeAd.getPrice()
                    }
                    if (nativeAd.getStore() == null) {
                        nativeAdView.storeView?.visibility = View.INVISIBLE
                    } else {
                        nativeAdView.storeView?.visibility = View.VISIBLE
                        (nativeAdView.storeView as TextView).text = nativeAd.getStore()
                    }
                    if (nativeAd.getAdvertiser() == null) {
                        nativeAdView.advertiserView?.visibility = View.INVISIBLE
                    } else {
                        (nativeAdView.advertiserView as TextView).text = nativeAd.getAdvertiser()
                        // For the advertiser, the text is set before the view is made visible. The
                        // order has no effect, because both happen in the same main-thread pass.
                        nativeAdView.advertiserView?.visibility = View.VISIBLE
                    }
                    // The ad is attached only after all seven asset views and the media view are
                    // registered.
                    nativeAdView.setNativeAd(nativeAd)
                    frameLayout.visibility = View.VISIBLE
                    // Old views are removed before the new one is added, so repeated loads never
                    // stack ad views.
                    frameLayout.removeAllViews()
                    frameLayout.addView(nativeAdView)
                } else {
                    nativeAd.destroy()
                }
            }
        }
    }

    /**
     * kind is ignored here. target is always cast to z4.c_2, and the result of its d() is returned
     * unchanged.
     */
    override fun c(): Any? {
        return (target as z4.c_2).d()
    }
}
