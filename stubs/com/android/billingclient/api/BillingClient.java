// Stand-in for Google Play Billing (not served here): a billing client that answers "unpaid".
// Setup succeeds on the main looper; queries find no purchases; product details are made from the
// requested ids only (id as title, description and price); a purchase flow ends with
// onPurchasesUpdated(USER_CANCELED, null). Only a test's own recordPurchaseForTest(sku) adds a
// purchase, which later queries, and later purchase flows for sku, return as PURCHASED. Calls made
// before setup answer SERVICE_DISCONNECTED, as the real client does. Every listener is called on
// the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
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

    public void startConnection(BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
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
                    purchases.add(purchaseOf(entry.getKey(), entry.getValue()));
                }
            }
        }
        mainHandler.post(() -> listener.onQueryPurchasesResponse(result, purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        String sku = params.skuDetails.getSku();
        Boolean acknowledged;
        synchronized (recordedPurchases) {
            acknowledged = recordedPurchases.get(sku);
        }
        // a flow for a purchase the test recorded completes with it; any other flow is cancelled
        BillingResult flowResult = result(acknowledged == null ? BillingResponseCode.USER_CANCELED : BillingResponseCode.OK);
        List<Purchase> bought = acknowledged == null ? null : Collections.singletonList(purchaseOf(sku, acknowledged));
        mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(flowResult, bought));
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

    private static Purchase purchaseOf(String sku, boolean acknowledged) {
        try {
            return new Purchase(new JSONObject().put("productId", sku).put("purchaseToken", tokenOf(sku))
                    .put("purchaseState", 0).put("acknowledged", acknowledged).toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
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
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }
}
