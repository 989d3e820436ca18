// Stand-in for Play Billing's QueryProductDetailsParams: the list of products (a) to describe.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.c4_2;

public final class QueryProductDetailsParams {
    public final c4_2 a;

    public QueryProductDetailsParams(Builder builder) {
        this.a = builder.a;
    }

    public static final class Builder {
        public c4_2 a;
    }

    public static final class Product {
        /** Product id. */
        public final String a;
        /** Product type. */
        public final String b;

        public Product(Builder builder) {
            this.a = builder.a;
            this.b = builder.b;
        }

        public static final class Builder {
            public String a;
            public String b;
        }
    }
}
