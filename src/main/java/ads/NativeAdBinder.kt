/*
 * Fills and shows a native ad in AnimatedClocksAct once the ads SDK delivers it. The loaded ad is
 * stored in the activity's nativeAd field and the anim_native_ad layout is inflated. Each asset
 * view is registered on the NativeAdView, then filled or hidden according to whether the ad
 * supplies that asset. The finished view replaces whatever adPlaceholder held, so the activity
 * owns exactly the ad it displays.
 */
package ads

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.AnimatedClocksAct
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class NativeAdBinder(val activity: AnimatedClocksAct) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        // Only a live activity that is not being recreated keeps the ad; otherwise the ad gets destroy()
        // in the else branch and is dropped.
        if (!activity.isFinishing && !activity.isDestroyed && !activity.isChangingConfigurations) {
            // The ad being replaced gets destroy() before the new one is stored, so the activity holds
            // at most one.
            activity.nativeAd?.destroy()
            activity.nativeAd = nativeAd
            // Inflated with no parent because it is attached to adPlaceholder only after every
            // asset is filled.
            val view: NativeAdView =
                activity.layoutInflater.inflate(R.layout.anim_native_ad, null) as NativeAdView
            view.headlineView = view.findViewById(R.id.ad_headline)
            view.callToActionView = view.findViewById(R.id.ad_call_to_action)
            view.iconView = view.findViewById(R.id.ad_app_icon)
            view.priceView = view.findViewById(R.id.ad_price)
            view.starRatingView = view.findViewById(R.id.ad_stars)
            view.bodyView = view.findViewById(R.id.ad_body)
            (view.headlineView as TextView).text = nativeAd.getHeadline()
            (view.callToActionView as Button).text = nativeAd.getCallToAction()
            // Missing assets are set INVISIBLE rather than GONE, so the layout keeps their space;
            // the five optional assets below (call to action, body, icon, price, stars) all follow
            // this null check, while the headline is filled unconditionally.
            if (nativeAd.getCallToAction() == null) {
                view.callToActionView
                    ?.visibility = View.INVISIBLE
            } else {
                view.callToActionView
                    ?.visibility = View.VISIBLE
                (view.callToActionView as Button).text = nativeAd.getCallToAction()
            }
            if (nativeAd.getBody() == null) {
                view.bodyView
                    ?.visibility = View.INVISIBLE
            } else {
                view.bodyView
                    ?.visibility = View.VISIBLE
                (view.bodyView as TextView).text = nativeAd.getBody()
            }
            if (nativeAd.icon == null) {
                view.iconView
                    ?.visibility = View.INVISIBLE
            } else {
                (view.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable)
                view.iconView
                    ?.visibility = View.VISIBLE
            }
            if (nativeAd.getPrice() == null) {
                view.priceView
                    ?.visibility = View.INVISIBLE
            } else {
                view.priceView
                    ?.visibility = View.VISIBLE
                (view.priceView as TextView).text = nativeAd.getPrice()
            }
            // getStarRating() gives a Double; the !! only runs in the else branch, right after the
            // non-null check, and the value is narrowed to Float for the RatingBar, so 4.5 becomes
            // 4.5f.
            if (nativeAd.getStarRating() == null) {
                view.starRatingView
                    ?.visibility = View.INVISIBLE
            } else {
                (view.starRatingView as RatingBar).rating = nativeAd.getStarRating()!!.toFloat()
                view.starRatingView
                    ?.visibility = View.VISIBLE
            }
            // Runs only after every asset view has been assigned and filled.
            view.setNativeAd(nativeAd)
            activity.adPlaceholder?.visibility = View.VISIBLE
            // Clearing first leaves only the newest ad view in the placeholder, matching the
            // single ad kept in activity.nativeAd.
            activity.adPlaceholder?.removeAllViews()
            activity.adPlaceholder?.addView(view)
        } else {
            nativeAd.destroy()
        }
    }
}
