/*
 * Receives a loaded native ad and stores it on the screen that requested it. It fills the
 * digital_native layout with the ad's assets, then puts that layout into the screen's ad
 * container. kind selects which activity type to cast to, along with its ad field and container.
 * Any kind other than 0 or 1 is treated as ClocksViewAct.
 */
package app.listeners

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.AnaClocks
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.EmojiClocks
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.ClocksViewAct
import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Shows a loaded native ad in a list or preview screen: [kind] 0 AnaClocks, 1 EmojiClocks,
 * 2 ClocksViewAct. The screen keeps the ad and destroys the one it replaces.
 */
class NativeAdBinder(val kind: Int, val activity: Activity) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // A screen that is finishing, destroyed or being recreated would never show the ad. The ad
        // is destroyed at once, and nothing is stored or inflated.
        if (activity.isFinishing || activity.isDestroyed || activity.isChangingConfigurations) {
            nativeAd.destroy()
            return
        }
        val container: FrameLayout?
        when (kind) {
            0 -> {
                val act = activity as AnaClocks
                act.nativeAd?.destroy()
                act.nativeAd = nativeAd
                container = act.adPlaceholder
            }
            1 -> {
                val act = activity as EmojiClocks
                act.nativeAd?.destroy()
                act.nativeAd = nativeAd
                container = act.adContainer
            }
            else -> {
                val act = activity as ClocksViewAct
                act.nativeAdHolder?.destroy()
                act.nativeAdHolder = nativeAd
                // Unlike the other two branches, this container is looked up by id on every call.
                // If the layout has no more_adplaceholder, it is null and the ?. calls below skip
                // attaching.
                container = act.findViewById(R.id.more_adplaceholder)
            }
        }
        // The view is inflated with no parent. It is attached to the container only at the end,
        // after each asset view has been registered and filled.
        val view = activity.layoutInflater.inflate(R.layout.digital_native, null) as NativeAdView
        view.headlineView = view.findViewById(R.id.ad_headline)
        view.bodyView = view.findViewById(R.id.ad_body)
        view.callToActionView = view.findViewById(R.id.ad_call_to_action)
        view.iconView = view.findViewById(R.id.ad_app_icon)
        view.priceView = view.findViewById(R.id.ad_price)
        view.starRatingView = view.findViewById(R.id.ad_stars)
        (view.headlineView as TextView).text = nativeAd.headline
        // A null optional asset is hidden with INVISIBLE, not GONE, so its space in the layout is
        // kept. Otherwise its view is cast to the widget type and filled. The headline gets no
        // null check.
        if (nativeAd.body == null) view.bodyView?.visibility = View.INVISIBLE
        else (view.bodyView as TextView).text = nativeAd.body
        if (nativeAd.callToAction == null) view.callToActionView?.visibility = View.INVISIBLE
        else (view.callToActionView as Button).text = nativeAd.callToAction
        if (nativeAd.icon == null) view.iconView?.visibility = View.INVISIBLE
        else (view.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
        if (nativeAd.price == null) view.priceView?.visibility = View.INVISIBLE
        else (view.priceView as TextView).text = nativeAd.price
        if (nativeAd.starRating == null) view.starRatingView?.visibility = View.INVISIBLE
        else (view.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat()
        // setNativeAd runs after every asset view has been assigned, so the ad is tied to a view
        // whose parts are already in place.
        view.setNativeAd(nativeAd)
        container?.visibility = View.VISIBLE
        // Clears any ad view shown before, so a reload leaves exactly one in the container.
        container?.removeAllViews()
        container?.addView(view)
    }
}
