// Stand-in for Play Billing's BillingFlowParams, with the fields the purchase flow fills in.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.c4_2;

import java.util.ArrayList;

/**
 * Holds purchase-flow settings as plain public fields. Unlike the library's Builder, nothing here
 * checks that product details were given.
 */
public final class BillingFlowParams {
    public boolean a;
    public String b;
    public String c;
    public SubscriptionUpdateParams d;
    public c4_2 e;
    public ArrayList f;
    public boolean g;

    public static final class ProductDetailsParams {
        public final ProductDetails a;
        /** Offer token. */
        public final String b;

        public ProductDetailsParams(Builder builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class Builder {
            public ProductDetails a;
            public String b;
        }
    }

    public static final class SubscriptionUpdateParams {
        public String a;
        public String b;
        public int c;
        public int d;
    }
}
