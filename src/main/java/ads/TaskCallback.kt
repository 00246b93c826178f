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
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.firebase.messaging.FirebaseMessaging
import g6.u3_2
import java.io.IOException

/**
 * Shared callback; [type] selects which of the implemented callbacks this instance serves
 * and [target] holds the object it works on.
 */
class TaskCallback(val type: Int, val target: Any) : p5.b_2.c_2, o8.c_2, a5.b_2.a_2<Any?>,
    s9.a_2.a_3<Any?>, w6.a_2<Any?, Any>, w6.f_2<Any?>, w6.d_2<Any?>, w6.h<Any?, Any?> {
    /**
     * Runs once the provider delivers; target must be a y8.c_2, and the provider's value is stored
     * in its b.
     */
    override fun a(provider: s9.b_2<Any?>) {
        val componentProxy = target as y8.c_2
        // Level 3 is Log.DEBUG; the message is written only when that tag allows debug output.
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
        }
        componentProxy.b.set(provider.get() as y8.a_2)
    }

    override fun f(nativeAd: u3_2) {
        // Type 0 binds into LEDClocksActivity's adPlaceholder; every other type binds into
        // SmartClocksActivity's moreAdPlaceholder using anim_native_ad.
        when (type) {
            0 -> {
                val activity = target as LEDClocksActivity
                // A finishing, destroyed or recreating activity never keeps the ad; it gets a() in
                // the else branch instead.
                if (!activity.isFinishing && !activity.isDestroyed && !activity.isChangingConfigurations) {
                    (activity.adView)?.a()
                    activity.adView = nativeAd
                    val inflater = activity.layoutInflater
                    val layoutId = R.layout.native_feature_clock
                    val adView = inflater.inflate(layoutId, null) as NativeAdView
                    // When this is false, the empty layout is still added to the placeholder
                    // below, with no assets assigned and no setNativeAd call.
                    if (activity.canShowNativeAd()) {
                        adView.mediaView = adView.findViewById(R.id.ad_media)
                        adView.headlineView = adView.findViewById(R.id.ad_headline)
                        adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                        adView.iconView = adView.findViewById(R.id.ad_app_icon)
                        adView.priceView = adView.findViewById(R.id.ad_price)
                        adView.starRatingView = adView.findViewById(R.id.ad_stars)
                        (adView.headlineView as TextView).text = nativeAd.e()
                        (adView.callToActionView as Button).text = nativeAd.d()
                        if (nativeAd.d() == null) {
                            adView.callToActionView.visibility = View.INVISIBLE
                        } else {
                            adView.callToActionView.visibility = View.VISIBLE
                            (adView.callToActionView as Button).text = nativeAd.d()
                        }

                        // FIT_XY stretches the media image to fill the view and ignores its aspect
                        // ratio.
                        adView.findViewById<MediaView>(R.id.ad_media)
                            .setImageScaleType(ImageView.ScaleType.FIT_XY)

                        // The icon check reads the property c, not the method c() that supplies
                        // body text.
                        if (nativeAd.c == null) {
                            adView.iconView?.visibility = View.INVISIBLE
                        } else {
                            adView.iconView?.visibility = View.VISIBLE
                            (adView.iconView as ImageView).setImageDrawable(nativeAd.c?.b)
                        }
                        if (nativeAd.f() == null) {
                            adView.priceView?.visibility = View.INVISIBLE
                        } else {
                            adView.priceView?.visibility = View.VISIBLE
                            (adView.priceView as TextView).text = nativeAd.f()
                        }
                        if (nativeAd.g() == null) {
                            adView.starRatingView?.visibility = View.INVISIBLE
                        } else {
                            adView.starRatingView?.visibility = View.VISIBLE
                            (adView.starRatingView as RatingBar).rating = nativeAd.g()!!.toFloat()
                        }

                        adView.setNativeAd(nativeAd)
                    }
                    activity.adPlaceholder?.visibility = View.VISIBLE
                    activity.adPlaceholder?.removeAllViews()
                    activity.adPlaceholder?.addView(adView)

                } else {
                    nativeAd.a()
                }
            }
            else -> {
                val activity = target as SmartClocksActivity
                if (!activity.isFinishing && !activity.isDestroyed && !activity.isChangingConfigurations) {
                    (activity.adView)?.a()
                    activity.adView = nativeAd
                    val inflater = activity.layoutInflater
                    // This layout has a body view and no media view, unlike native_feature_clock.
                    val layoutId3 = R.layout.anim_native_ad
                    val adView3 = inflater.inflate(layoutId3, null) as NativeAdView
                    adView3.headlineView = adView3.findViewById(R.id.ad_headline)
                    adView3.callToActionView = adView3.findViewById(R.id.ad_call_to_action)
                    adView3.iconView = adView3.findViewById(R.id.ad_app_icon)
                    adView3.priceView = adView3.findViewById(R.id.ad_price)
                    adView3.starRatingView = adView3.findViewById(R.id.ad_stars)
                    adView3.bodyView = adView3.findViewById(R.id.ad_body)
                    (adView3.headlineView as TextView).text = nativeAd.e()
                    if (nativeAd.d() == null) {
                        adView3.callToActionView
                            ?.visibility = View.INVISIBLE
                    } else {
                        adView3.callToActionView
                            ?.visibility = View.VISIBLE
                        (adView3.callToActionView as Button).text = nativeAd.d()
                    }
                    if (nativeAd.c() == null) {
                        adView3.bodyView
                            ?.visibility = View.INVISIBLE
                    } else {
                        adView3.bodyView
                            ?.visibility = View.VISIBLE
                        (adView3.bodyView as TextView).text = nativeAd.c()
                    }
                    if (nativeAd.c == null) {
                        adView3.iconView
                            ?.visibility = View.INVISIBLE
                    } else {
                        adView3.iconView
                            ?.visibility = View.VISIBLE
                        (adView3.iconView as ImageView).setImageDrawable(nativeAd.c?.b)
                    }
                    if (nativeAd.f() == null) {
                        adView3.priceView
                            ?.visibility = View.INVISIBLE
                    } else {
                        adView3.priceView
                            ?.visibility = View.VISIBLE
                        (adView3.priceView as TextView).text = nativeAd.f()
                    }
                    if (nativeAd.g() == null) {
                        adView3.starRatingView
                            ?.visibility = View.INVISIBLE
                    } else {
                        adView3.starRatingView
                            ?.visibility = View.VISIBLE
                        (adView3.starRatingView as RatingBar).rating = nativeAd.g()!!.toFloat()
                    }
                    adView3.setNativeAd(nativeAd)
                    activity.moreAdPlaceholder?.visibility = View.VISIBLE
                    activity.moreAdPlaceholder?.removeAllViews()
                    activity.moreAdPlaceholder?.addView(adView3)
                } else {
                    nativeAd.a()
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun i(o1: Any?): w6.i_2<Any?> {
        return when (type) {
            // Type 9 expects target to be a ba.b_2; any other type expects a fetch response, which
            // is passed to w6.l_2.e.
            9 -> {
                val remoteConfig = target as ba.b_2
                val activatedConfigs: w6.i_2<ca.d_2> = remoteConfig.c.b()
                val defaultConfigs: w6.i_2<ca.d_2> = remoteConfig.d.b()
                w6.l_2.g(activatedConfigs, defaultConfigs)
                    .g(remoteConfig.b, z4.q_2(remoteConfig, activatedConfigs, defaultConfigs)) as w6.i_2<Any?>
            }
            else -> {
                val fetchResponse = target as com.google.firebase.remoteconfig.internal.a_2.a_3
                w6.l_2.e(fetchResponse) as w6.i_2<Any?>
            }
        }
    }

    /**
     * Target must be a y4.l_2; the null return carries no result.
     */
    override fun c(): Any? {
        (target as y4.l_2).i.e()
        return null
    }

    override fun e(task: w6.i_2<Any?>): Any {
        return when (type) {
            // Type 5 handles a Crashlytics send; any other type handles a messaging registration
            // response.
            5 -> {
                val enqueued: Boolean
                if (task.m()) {
                    val report = task.i() as b9.z_2
                    val logger = q8.a_2.t
                    logger.f(AppSupport.newBuilder("Crashlytics report successfully enqueued to DataTransport: ")
                        .append(report.c()).toString())
                    val file = report.b()
                    // Failing to delete the file is only logged; the result stays true because the
                    // report was already enqueued.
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
                    // The task's exception is logged with the warning, and the result is false.
                    Log.w(
                        "FirebaseCrashlytics",
                        "Crashlytics report could not be enqueued to DataTransport",
                        task.h()
                    )
                    enqueued = false
                }
                enqueued
            }
            else -> {
                // A null bundle is treated as the service being unavailable.
                val bundle = task.j(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")
                // Keys are checked in order: registration_id, then unregistered, then error; the
                // first present string value is returned.
                var string: String? = bundle.getString("registration_id")
                if (string == null) {
                    string = bundle.getString("unregistered")
                    if (string == null) {
                        val error = bundle.getString("error")
                        // The error value RST is reported as INSTANCE_ID_RESET; any other error
                        // text becomes the exception message as is.
                        if ("RST" == error) {
                            throw IOException("INSTANCE_ID_RESET")
                        }
                        if (error != null) {
                            throw IOException(error)
                        }
                        // A bundle with none of the three keys is logged in full before failing.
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
     * The task is not inspected; pendingResult.b.c is called with null whatever the outcome.
     */
    override fun d(task: w6.i_2<Any?>) {
        val pendingResult = target as y9.n0_2.a_2
        pendingResult.b.c(null)
    }

    override fun b(o1: Any?) {
        val firebaseMessaging = target as FirebaseMessaging
        val topicsSubscriber = o1 as y9.j0
        val autoInit = firebaseMessaging.g
        // Read under autoInit's lock; after a(), an explicit value in c wins, and only a null c
        // falls back to firebaseMessaging.a.g().
        val autoInitEnabled: Boolean = synchronized(autoInit) {
            autoInit.a()
            autoInit.c ?: firebaseMessaging.a.g()
        }
        // The subscriber's e() runs only when auto-init is enabled; otherwise nothing happens.
        if (autoInitEnabled) {
            topicsSubscriber.e()
        }
    }
}
