package ads

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.act0800.AnimatedClocksAct
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAdView
import g6.u3_2

class NativeAdBinder(val activity: AnimatedClocksAct) : p5.b_2.c_2 {
    override fun f(nativeAd: u3_2) {
        // Only a live activity that is not being recreated keeps the ad; otherwise the ad gets a()
        // in the else branch and is dropped.
        if (!activity.isFinishing && !activity.isDestroyed && !activity.isChangingConfigurations) {
            // The ad being replaced gets a() before the new one is stored, so the activity holds
            // at most one.
            activity.nativeAd?.a()
            activity.nativeAd = nativeAd
            // Inflated without a parent, so the root's layout_* attributes are not applied; the
            // view is attached only at the end, after the placeholder is cleared.
            val view: NativeAdView =
                activity.layoutInflater.inflate(R.layout.anim_native_ad, null) as NativeAdView
            view.headlineView = view.findViewById(R.id.ad_headline)
            view.callToActionView = view.findViewById(R.id.ad_call_to_action)
            view.iconView = view.findViewById(R.id.ad_app_icon)
            view.priceView = view.findViewById(R.id.ad_price)
            view.starRatingView = view.findViewById(R.id.ad_stars)
            view.bodyView = view.findViewById(R.id.ad_body)
            (view.headlineView as TextView).text = nativeAd.e()
            (view.callToActionView as Button).text = nativeAd.d()
            // INVISIBLE, not GONE, so a missing asset keeps its space and the layout does not
            // shift between ads.
            if (nativeAd.d() == null) {
                view.callToActionView
                    ?.visibility = View.INVISIBLE
            } else {
                view.callToActionView
                    ?.visibility = View.VISIBLE
                (view.callToActionView as Button).text = nativeAd.d()
            }
            if (nativeAd.c() == null) {
                view.bodyView
                    ?.visibility = View.INVISIBLE
            } else {
                view.bodyView
                    ?.visibility = View.VISIBLE
                (view.bodyView as TextView).text = nativeAd.c()
            }
            // The icon check uses the property c, whose b supplies the drawable, not the method
            // c() used for the body text.
            if (nativeAd.c == null) {
                view.iconView
                    ?.visibility = View.INVISIBLE
            } else {
                (view.iconView as ImageView).setImageDrawable(nativeAd.c?.b)
                view.iconView
                    ?.visibility = View.VISIBLE
            }
            if (nativeAd.f() == null) {
                view.priceView
                    ?.visibility = View.INVISIBLE
            } else {
                view.priceView
                    ?.visibility = View.VISIBLE
                (view.priceView as TextView).text = nativeAd.f()
            }
            if (nativeAd.g() == null) {
                view.starRatingView
                    ?.visibility = View.INVISIBLE
            } else {
                (view.starRatingView as RatingBar).rating = nativeAd.g()!!.toFloat()
                view.starRatingView
                    ?.visibility = View.VISIBLE
            }
            // All asset views are assigned before this call, so it sees the complete set.
            view.setNativeAd(nativeAd)
            activity.adPlaceholder?.visibility = View.VISIBLE
            // Clearing first leaves exactly one ad view in the placeholder.
            activity.adPlaceholder?.removeAllViews()
            activity.adPlaceholder?.addView(view)
        } else {
            nativeAd.a()
        }
    }
}
