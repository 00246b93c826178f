// Stand-in for Google Play Billing (not served here): a billing client that answers "unpaid".
// Setup succeeds on the main looper; queries find no purchases; product details are made from the
// requested ids only (id as title, description and price); a purchase flow ends with
// onPurchasesUpdated(USER_CANCELED, null). Only a test's own recordPurchaseForTest(sku) adds a
// purchase, which later queries return as PURCHASED. Calls made before setup answer
// SERVICE_DISCONNECTED, as the real client does. Every listener is called on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    /** Purchases recorded by tests: sku -> acknowledged. */
    private static final Map<String, Boolean> recordedPurchases = new LinkedHashMap<>();

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        purchasesUpdatedListener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    /** Stand-in only, for tests: records a completed, unacknowledged in-app purchase of sku. */
    public static void recordPurchaseForTest(String sku) {
        synchronized (recordedPurchases) {
            recordedPurchases.put(sku, false);
        }
    }

    /** Stand-in only, for tests: forgets the purchases recorded so far. */
    public static void clearPurchasesForTest() {
        synchronized (recordedPurchases) {
            recordedPurchases.clear();
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        BillingResult result = result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        List<SkuDetails> details = new ArrayList<>();
        if (ready) {
            for (String sku : params.getSkusList()) {
                try {
                    details.add(new SkuDetails(new JSONObject().put("productId", sku)
                            .put("type", params.getSkuType()).put("title", sku)
                            .put("description", sku).put("price", sku).toString()));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        mainHandler.post(() -> listener.onSkuDetailsResponse(result, details));
    }

    public void queryPurchasesAsync(String skuType, PurchasesResponseListener listener) {
        BillingResult result = result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        List<Purchase> purchases = new ArrayList<>();
        if (ready && SkuType.INAPP.equals(skuType)) {
            synchronized (recordedPurchases) {
                for (Map.Entry<String, Boolean> entry : recordedPurchases.entrySet()) {
                    try {
                        purchases.add(new Purchase(new JSONObject().put("productId", entry.getKey())
                                .put("purchaseToken", tokenOf(entry.getKey())).put("purchaseState", 0)
                                .put("acknowledged", entry.getValue()).toString(), ""));
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED), null));
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                    AcknowledgePurchaseResponseListener listener) {
        int code = BillingResponseCode.SERVICE_DISCONNECTED;
        if (ready) {
            code = BillingResponseCode.ITEM_NOT_OWNED;
            synchronized (recordedPurchases) {
                for (String sku : recordedPurchases.keySet()) {
                    if (tokenOf(sku).equals(params.getPurchaseToken())) {
                        recordedPurchases.put(sku, true);
                        code = BillingResponseCode.OK;
                        break;
                    }
                }
            }
        }
        BillingResult result = result(code);
        mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
    }

    private static String tokenOf(String sku) {
        return "test-purchase-" + sku;
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int BILLING_UNAVAILABLE = 3;
        int DEVELOPER_ERROR = 5;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
