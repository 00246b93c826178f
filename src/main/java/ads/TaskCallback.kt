/*
 * Routes several asynchronous callbacks through one class, choosing the behaviour by the integer
 * type and casting target to the object that behaviour needs. As a native-ad listener it fills and
 * shows a loaded ad in LEDClocksActivity for type 0, or in SmartClocksActivity for any other type.
 * As a task Continuation it logs and cleans up after a report enqueue for type 5, or turns a
 * Bundle result into a registration string for any other type. As a completion listener it
 * completes a pending result, and a type that does not match its target fails at the cast with a
 * ClassCastException.
 */
package ads

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.LEDClocksActivity
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.SmartClocksActivity
import app.listeners.AppSupport
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import java.io.IOException

/**
 * Shared callback; [type] selects which of the implemented callbacks this instance serves
 * and [target] holds the object it works on.
 */
class TaskCallback(val type: Int, val target: Any) : NativeAd.OnNativeAdLoadedListener,
    Continuation<Any?, Any>, OnCompleteListener<Any?> {

    /**
     * Here type only separates 0 from everything else, so any other value, 5 included, lands in
     * the SmartClocksActivity branch.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (type) {
            0 -> {
                val activity = target as LEDClocksActivity
                // A finishing, destroyed or recreating activity never keeps the ad; it gets destroy() in
                // the else branch instead.
                if (!activity.isFinishing && !activity.isDestroyed && !activity.isChangingConfigurations) {
                    (activity.nativeAd)?.destroy()
                    // The ad is stored even when the network check below fails, so the next load
                    // in this branch still destroys it.
                    activity.nativeAd = nativeAd
                    val inflater = activity.layoutInflater
                    // This branch uses native_feature_clock with a MediaView and no body view; the
                    // other branch uses anim_native_ad with a body view and no media view.
                    val layoutId = R.layout.native_feature_clock
                    val adView = inflater.inflate(layoutId, null) as NativeAdView
                    // When this is false, the layout gets no assets and is not shown.
                    if (activity.isNetworkConnected()) {
                        adView.mediaView = adView.findViewById(R.id.ad_media)
                        adView.headlineView = adView.findViewById(R.id.ad_headline)
                        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                        adView.iconView = adView.findViewById(R.id.ad_app_icon)
                        adView.priceView = adView.findViewById(R.id.ad_price)
                        adView.starRatingView = adView.findViewById(R.id.ad_stars)
                        (adView.headlineView as TextView).text = nativeAd.getHeadline()
                        (adView.callToActionView as Button).text = nativeAd.getCallToAction()
                        if (nativeAd.getCallToAction() == null) {
                            adView.callToActionView.visibility = View.INVISIBLE
                        } else {
                            adView.callToActionView.visibility = View.VISIBLE
                            (adView.callToActionView as Button).text = nativeAd.getCallToAction()
                        }

                        // Looked up again by id rather than through adView.mediaView; FIT_XY
                        // stretches images to fill the media area without keeping their aspect
                        // ratio.
                        adView.findViewById<MediaView>(R.id.ad_media)
                            .setImageScaleType(ImageView.ScaleType.FIT_XY)

                        if (nativeAd.icon == null) {
                            adView.iconView?.visibility = View.INVISIBLE
                        } else {
                            adView.iconView?.visibility = View.VISIBLE
                            (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                        }
                        if (nativeAd.getPrice() == null) {
                            adView.priceView?.visibility = View.INVISIBLE
                        } else {
                            adView.priceView?.visibility = View.VISIBLE
                            (adView.priceView as TextView).text = nativeAd.getPrice()
                        }
                        if (nativeAd.getStarRating() == null) {
                            adView.starRatingView?.visibility = View.INVISIBLE
                        } else {
                            adView.starRatingView?.visibility = View.VISIBLE
                            (adView.starRatingView as RatingBar).rating = nativeAd.getStarRating()!!.toFloat()
                        }

                        // Registering the ad comes only after all asset views are assigned and
                        // filled.
                        adView.setNativeAd(nativeAd)
                        activity.adPlaceholder?.visibility = View.VISIBLE
                        // Clearing first leaves only this ad view in the placeholder.
                        activity.adPlaceholder?.removeAllViews()
                        activity.adPlaceholder?.addView(adView)
                    }

                } else {
                    nativeAd.destroy()
                }
            }
            else -> {
                // This branch shows its ad in moreAdPlaceholder rather than adPlaceholder and does
                // no network check before filling the view.
                val activity = target as SmartClocksActivity
                if (!activity.isFinishing && !activity.isDestroyed && !activity.isChangingConfigurations) {
                    (activity.nativeAd)?.destroy()
                    activity.nativeAd = nativeAd
                    val inflater = activity.layoutInflater
                    val layoutId = R.layout.anim_native_ad
                    val adView = inflater.inflate(layoutId, null) as NativeAdView
                    adView.headlineView = adView.findViewById(R.id.ad_headline)
                    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                    adView.iconView = adView.findViewById(R.id.ad_app_icon)
                    adView.priceView = adView.findViewById(R.id.ad_price)
                    adView.starRatingView = adView.findViewById(R.id.ad_stars)
                    adView.bodyView = adView.findViewById(R.id.ad_body)
                    (adView.headlineView as TextView).text = nativeAd.getHeadline()
                    // The call-to-action text is set only when it is present; INVISIBLE keeps the
                    // space of each missing asset in the layout.
                    if (nativeAd.getCallToAction() == null) {
                        adView.callToActionView
                            ?.visibility = View.INVISIBLE
                    } else {
                        adView.callToActionView
                            ?.visibility = View.VISIBLE
                        (adView.callToActionView as Button).text = nativeAd.getCallToAction()
                    }
                    if (nativeAd.getBody() == null) {
                        adView.bodyView
                            ?.visibility = View.INVISIBLE
                    } else {
                        adView.bodyView
                            ?.visibility = View.VISIBLE
                        (adView.bodyView as TextView).text = nativeAd.getBody()
                    }
                    if (nativeAd.icon == null) {
                        adView.iconView
                            ?.visibility = View.INVISIBLE
                    } else {
                        adView.iconView
                            ?.visibility = View.VISIBLE
                        (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                    }
                    if (nativeAd.getPrice() == null) {
                        adView.priceView
                            ?.visibility = View.INVISIBLE
                    } else {
                        adView.priceView
                            ?.visibility = View.VISIBLE
                        (adView.priceView as TextView).text = nativeAd.getPrice()
                    }
                    // The !! is reached only after the null check; the Double rating is narrowed
                    // to Float, so 3.0 becomes 3.0f.
                    if (nativeAd.getStarRating() == null) {
                        adView.starRatingView
                            ?.visibility = View.INVISIBLE
                    } else {
                        adView.starRatingView
                            ?.visibility = View.VISIBLE
                        (adView.starRatingView as RatingBar).rating = nativeAd.getStarRating()!!.toFloat()
                    }
                    adView.setNativeAd(nativeAd)
                    activity.moreAdPlaceholder?.visibility = View.VISIBLE
                    activity.moreAdPlaceholder?.removeAllViews()
                    activity.moreAdPlaceholder?.addView(adView)
                } else {
                    nativeAd.destroy()
                }
            }
        }
    }

    /**
     * The returned value becomes the result of the continued task: a Boolean for type 5, and the
     * registration string for any other type.
     */
    override fun then(task: Task<Any?>): Any {
        return when (type) {
            5 -> {
                val enqueued: Boolean
                if (task.isSuccessful()) {
                    // Reached only on success, so getResult() does not throw here; the value must
                    // be a b9.z_2 or the cast fails.
                    val report = task.getResult() as b9.z_2
                    val logger = q8.a_2.t
                    logger.f(AppSupport.newBuilder("Crashlytics report successfully enqueued to DataTransport: ")
                        .append(report.c()).toString())
                    // The report file is deleted only after a successful enqueue; a failed delete
                    // is logged and does not change the true result.
                    val file = report.b()
                    if (file.delete()) {
                        logger.f(
                            AppSupport.newBuilder("Deleted report file: ").append(file.path)
                                .toString()
                        )
                    } else {
                        logger.m(
                            AppSupport.newBuilder("Crashlytics could not delete report file: ")
                                .append(file.path).toString(), null
                        )
                    }
                    enqueued = true
                } else {
                    // On failure nothing is deleted, the task's exception is logged with it, and
                    // false is returned.
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.getException()
                    )
                    enqueued = false
                }
                enqueued
            }
            else -> {
                // getResult with IOException rethrows a task failure of that type directly; a
                // successful but null result is reported as SERVICE_NOT_AVAILABLE.
                val bundle = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Keys are checked in the order registration_id, unregistered, error, and the
                // first non-null of the first two is returned; a bundle holding only unregistered
                // set to abc returns abc.
                var string: String? = bundle.getString("registration_id")
                if (string == null) {
                    string = bundle.getString("unregistered")
                    if (string == null) {
                        val error = bundle.getString("error")
                        // RST maps to INSTANCE_ID_RESET, and any other error string becomes the
                        // exception message, so an error of TIMEOUT throws IOException("TIMEOUT").
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        // Reached only when none of the three keys is present; the new Throwable
                        // is passed so the log carries a stack trace.
                        Log.w(
                            "FirebaseMessaging",
                            "Unexpected response: $bundle",
                            Throwable()
                        )
                        throw IOException("SERVICE_NOT_AVAILABLE")
                    }
                }
                string
            }
        }
    }

    /**
     * The task is not inspected; pendingResult.b.trySetResult is called with null whatever the outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        // This listener ignores type, so target must be a y9.n0_2.a_2 whatever type holds.
        val pendingResult = target as y9.n0_2.a_2
        pendingResult.b.trySetResult(null)
    }
}
