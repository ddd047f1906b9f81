// Stand-in for Google Play Billing (com.android.billingclient): a purchase the store reports.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/**
 * Built from plain fields, unlike Play Billing's Purchase, which parses the store's JSON; here
 * getProducts always gives one product, and getOriginalJson and getSignature are absent.
 */
public final class Purchase {

    private final String productId;
    final String productType;
    private final String purchaseToken;
    private final String orderId;
    private final int purchaseState;
    boolean acknowledged;

    Purchase(String productId, String productType, String purchaseToken, String orderId, int purchaseState,
            boolean acknowledged) {
        this.productId = productId;
        this.productType = productType;
        this.purchaseToken = purchaseToken;
        this.orderId = orderId;
        this.purchaseState = purchaseState;
        this.acknowledged = acknowledged;
    }

    /** A snapshot, as the store hands out a new object on every answer. */
    Purchase copy() {
        return new Purchase(productId, productType, purchaseToken, orderId, purchaseState, acknowledged);
    }

    public List<String> getProducts() {
        return Collections.singletonList(productId);
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public String getOrderId() {
        return orderId;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }
}
