/*
 * Acts as one shared callback object whose behaviour depends on the type of `target`, with `kind`
 * consulted only by the native ad callback. Loaded native ads are bound into either the landing
 * screen's small layout or the feature clock layout. Billing results mark premium as owned and
 * acknowledge purchases. A topic subscribe is queued and handed back as a task. Cursor rows are
 * grouped into a map, and the remaining callbacks forward to an event store, a scheduled future or
 * a latch. Every callback casts `target` to the type it expects, so passing a mismatched target
 * throws `ClassCastException` at that cast.
 */
package app.listeners

import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.LandingActivity
import lorbemex.livewallpaper.fourkwallpaper.leddigitalclock.digitalclocklivewallpaper.R

import android.database.Cursor
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

import ads.PremiumClockActivity
import adapters.AdAdapter
import guard.CriticalSectionGuard
import store.EventStore
import store.MessageStore
import topics.PrefListStore
import topics.TopicOperation
import topics.TopicStore
import topics.TopicSubscriber

import java.util.ArrayDeque
import java.util.HashSet
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledFuture

/**
 * `kind` picks the ad layout: 0 means landing screen, anything else means feature clock. `target`
 * is the object each callback casts and acts on.
 */
class CallbackHandler(@JvmField val kind: Int, @JvmField val target: Any) :
    NativeAd.OnNativeAdLoadedListener, CriticalSectionGuard.CriticalSection, MessageStore.CursorFunction,
    PurchasesUpdatedListener, Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>,
    PurchasesResponseListener,
    OnCompleteListener<Any?> {

    // Kind 0 fills the landing screen's small native ad, any other kind the feature clock ad.
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (kind) {
            0 -> {
                val act = target as LandingActivity
                // If the activity is finishing, destroyed or being recreated, the new ad is
                // destroyed at once and nothing is shown.
                if (act.isFinishing || act.isDestroyed || act.isChangingConfigurations) { nativeAd.destroy(); return }
                // Destroying the previously held ad before replacing it means the activity keeps
                // only one live native ad.
                act.nativeAd?.destroy()
                act.nativeAd = nativeAd
                val adView = act.layoutInflater.inflate(R.layout.natvie_small, null) as NativeAdView
                // When offline, no assets are bound and `setNativeAd` is not called, yet the empty
                // inflated layout is still added below.
                if (act.isNetworkConnected()) {
                    adView.headlineView = adView.findViewById(R.id.ad_headline)
                    adView.bodyView = adView.findViewById(R.id.ad_body)
                    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                    adView.iconView = adView.findViewById(R.id.ad_app_icon)
                    adView.priceView = adView.findViewById(R.id.ad_price)
                    adView.starRatingView = adView.findViewById(R.id.ad_stars)
                    (adView.headlineView as TextView).text = nativeAd.headline
                    (adView.bodyView as TextView).text = nativeAd.body
                    // Missing optional assets use `INVISIBLE` rather than `GONE`, so the layout
                    // keeps its space for them.
                    if (nativeAd.callToAction == null) adView.callToActionView?.visibility = View.INVISIBLE
                    else { adView.callToActionView?.visibility = View.VISIBLE; (adView.callToActionView as Button).text = nativeAd.callToAction }
                    if (nativeAd.icon == null) adView.iconView?.visibility = View.INVISIBLE
                    else { adView.iconView?.visibility = View.VISIBLE; (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable) }
                    if (nativeAd.price == null) adView.priceView?.visibility = View.INVISIBLE
                    else { adView.priceView?.visibility = View.VISIBLE; (adView.priceView as TextView).text = nativeAd.price }
                    if (nativeAd.starRating == null) adView.starRatingView?.visibility = View.INVISIBLE
                    else { adView.starRatingView?.visibility = View.VISIBLE; (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat() }
                    adView.setNativeAd(nativeAd)
                }
                act.bottomLayout?.visibility = View.VISIBLE
                // The container is cleared first so it holds only the newest ad view.
                act.frameConsLayout?.removeAllViews()
                act.frameConsLayout?.addView(adView)
            }
            else -> {
                val adapter = target as AdAdapter
                // Same lifecycle guard as the landing case, applied to the adapter's activity.
                if (adapter.activity.isFinishing || adapter.activity.isDestroyed || adapter.activity.isChangingConfigurations) { nativeAd.destroy(); return }
                adapter.nativeAd?.destroy()
                adapter.nativeAd = nativeAd
                val adView = adapter.activity.layoutInflater.inflate(R.layout.native_feature_clock, null) as NativeAdView
                adView.mediaView = adView.findViewById(R.id.ad_media)
                adView.headlineView = adView.findViewById(R.id.ad_headline)
                adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                adView.iconView = adView.findViewById(R.id.ad_app_icon)
                adView.priceView = adView.findViewById(R.id.ad_price)
                adView.starRatingView = adView.findViewById(R.id.ad_stars)
                (adView.headlineView as TextView).text = nativeAd.headline
                (adView.callToActionView as Button).text = nativeAd.callToAction
                if (nativeAd.callToAction == null) adView.callToActionView!!.visibility = View.INVISIBLE
                else { adView.callToActionView!!.visibility = View.VISIBLE; (adView.callToActionView as Button).text = nativeAd.callToAction }
                (adView.findViewById<View>(R.id.ad_media) as MediaView).setImageScaleType(ImageView.ScaleType.FIT_XY)
                if (nativeAd.icon == null) adView.iconView?.visibility = View.INVISIBLE
                else { adView.iconView?.visibility = View.VISIBLE; (adView.iconView as ImageView).setImageDrawable(nativeAd.icon?.drawable) }
                if (nativeAd.price == null) adView.priceView?.visibility = View.INVISIBLE
                else { adView.priceView?.visibility = View.VISIBLE; (adView.priceView as TextView).text = nativeAd.price }
                if (nativeAd.starRating == null) adView.starRatingView?.visibility = View.INVISIBLE
                else { adView.starRatingView?.visibility = View.VISIBLE; (adView.starRatingView as RatingBar).rating = nativeAd.starRating!!.toFloat() }
                adView.setNativeAd(nativeAd)
                // The container is made visible, cleared, then filled, so a repeated load replaces
                // the old ad view.
                adapter.adContainer?.visibility = View.VISIBLE
                adapter.adContainer?.removeAllViews()
                adapter.adContainer?.addView(adView)
            }
        }
    }

    /**
     * Query results take the same path as live updates, so previously owned purchases are handled
     * the same way as new ones.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, list: List<Purchase>) =
        onPurchasesUpdated(billingResult, list)

    override fun onPurchasesUpdated(billingResult: BillingResult, list: List<Purchase>?) {
        val act = target as PremiumClockActivity
        Log.i("BillingTag", "getOldPurchases: in Listener")
        // Response code 0 is the billing library's `OK`, and 1 further down is `USER_CANCELED`.
        if (billingResult.responseCode == 0 && list != null) {
            for (purchase in list) {
                // The acknowledgement result is ignored by this empty listener.
                val acknowledgeListener = AcknowledgePurchaseResponseListener { }
                // A pending purchase does not unlock premium; only completed ones do
                when (purchase.purchaseState) { Purchase.PurchaseState.PENDING -> continue }
                // Any purchase that is not pending sets `inApp` to true, whatever its product.
                // `apply()` writes the preference asynchronously.
                PreferenceManager.getDefaultSharedPreferences(act).edit().putBoolean("inApp", true).apply()
                Log.i("BillingTag", "handlePurchase: premium")
                // Only purchases not yet acknowledged send an acknowledge request, so repeated
                // queries do not acknowledge twice.
                if (!purchase.isAcknowledged) {
                    val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken).build()
                    // Acknowledge the purchase
                    act.getBillingClient().acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener)
                    Log.i("BillingTag", "getOldPurchases: Acknowledge")
                }
            }
        } else {
            if (billingResult.responseCode == 1) {
                Log.i("BillingTag", "getOldPurchases: User Cancelled")
            } else {
                Log.i("BillingTag", "getOldPurchases: Other Error")
            }
        }
    }

    // Queues a subscribe operation for the topic and returns the task that completes with it
    override fun then(o: Any?): Task<Any?> {
        // Here `target` is the topic name and the argument is the subscriber the previous task
        // produced.
        val topic = target as String
        val subscriber = o as TopicSubscriber
        val operation = TopicOperation("S", topic)
        val tokenStore: TopicStore = subscriber.store
        // The store lock is taken before the queue's item lock, so code taking both must use this
        // order.
        synchronized(tokenStore) {
            val queue: PrefListStore = tokenStore.queue
            val serialized = operation.serialized
            // An empty serialized operation, or one containing the queue's separator, is not
            // queued at all.
            if (!TextUtils.isEmpty(serialized) && !serialized.contains(queue.separator)) {
                // The background action is scheduled only when `add` reports the item as newly
                // added.
                synchronized(queue.items) { if (queue.items.add(serialized)) { queue.executor.execute(PendingAction(2, queue)) } }
            }
        }
        val pendingOperation = TaskCompletionSource<Any?>()
        synchronized(subscriber.pendingOperations) {
            val serialized: String = operation.serialized
            // Operations share one deque per serialized string, so two subscribes to the same
            // topic add two completion sources to the same deque.
            val pending = if (subscriber.pendingOperations.containsKey(serialized)) subscriber.pendingOperations.getOrDefault(serialized, null) as ArrayDeque<Any?> else { val pending: ArrayDeque<Any?> = ArrayDeque<Any?>(); subscriber.pendingOperations.put(serialized, pending); pending }
            pending.add(pendingOperation)
        }
        val task = pendingOperation.task
        // `processPending` runs only after the source is registered, so processing can find and
        // complete it.
        subscriber.processPending()
        return task
    }

    // Groups the cursor's (id, key, value) rows into sets per id
    override fun apply(o: Any?): Any? {
        // Column 0 is the id, and columns 1 and 2 form the entry. For example, rows (5,a,x),
        // (5,b,y), (7,a,z) give {5: {(a,x), (b,y)}, 7: {(a,z)}}.
        val map = target as MutableMap<Long, MutableSet<MessageStore.Entry>>
        val cursor = o as Cursor
        while (cursor.moveToNext()) {
            val id = cursor.getLong(0);
            var set = map[id];
            // The first row for an id creates its set. Identical rows for the same id collapse
            // into one entry if `Entry` defines equality.
            if (set == null) {
                set = HashSet<MessageStore.Entry>();
                map[id] = set;
            }
            set.add(MessageStore.Entry(cursor.getString(1), cursor.getString(2)))
        }
        // The result lives in the target map, so null is returned. The cursor is neither closed
        // nor rewound here.
        return null
    }

    override fun getValue(): Any? {
        // Runs as a critical section that returns whatever `cleanUp` produces.
        return (target as EventStore).cleanUp()
    }

    /**
     * When the task completes, the scheduled future is cancelled without interrupting it if it is
     * already running.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Counts the latch down once per completed task, waking a waiter when the count reaches zero.
     * The task's own result is discarded.
     */
    override fun then(task: Task<Any?>): Any? {
        (target as CountDownLatch).also { it.countDown() }
        return null
    }
}
