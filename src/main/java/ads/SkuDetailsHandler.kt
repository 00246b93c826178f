package ads

import android.app.Activity
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * Answer to PremiumClockActivity.queryPurchasesForSku: starts the purchase flow on [host] for the
 * product that billing returned. The result of the flow reaches app.listeners.CallbackHandler.
 */
class SkuDetailsHandler(val activity: PremiumClockActivity, val kind: Int, val host: Activity) :
    SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
        if (billingResult.responseCode != 0 || skuDetailsList == null) return
        for (skuDetails in skuDetailsList) {
            val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            activity.getBillingClient().launchBillingFlow(host, params)
        }
    }
}
