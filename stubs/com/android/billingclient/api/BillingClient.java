package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

/**
 * Stand-in for Google Play Billing's BillingClient (the library is not served here). It connects,
 * but knows no products and no purchases, so the user stays unpaid.
 */
public class BillingClient {

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    protected BillingClient() {
    }

    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(BillingResult.newBuilder().setResponseCode(0).build());
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        listener.onProductDetailsResponse(BillingResult.newBuilder().setResponseCode(0).build(), Collections.emptyList());
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        listener.onQueryPurchasesResponse(BillingResult.newBuilder().setResponseCode(0).build(), Collections.emptyList());
    }

    /** No product is known, so the flow answers ITEM_UNAVAILABLE (4). */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return BillingResult.newBuilder().setResponseCode(4).build();
    }

    /** No purchase is known, so acknowledging answers ITEM_NOT_OWNED (8). */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        listener.onAcknowledgePurchaseResponse(BillingResult.newBuilder().setResponseCode(8).build());
    }

    public static class Builder {

        public Builder setListener(PurchasesUpdatedListener listener) {
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient();
        }
    }
}
