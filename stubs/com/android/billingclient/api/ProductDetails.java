// Stand-in for Play Billing's ProductDetails: the product id (c), its type (d), its JSON (b), tokens (f, g),
// the one-time offer (a()) and the subscription offers (h). The stand-in makes one from a product id: a
// subscription with one offer at a fixed price.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    /** The price the stand-in gives every product. */
    public static final String PRIX_FIXE = "9,99 $";

    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    public final ArrayList<SubscriptionOfferDetails> h;

    public ProductDetails(String productId, String productType) {
        this.c = productId;
        this.d = productType;
        this.b = new JSONObject();
        try {
            b.put("productId", productId);
            b.put("type", productType);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        this.f = "";
        this.g = null;
        this.h = new ArrayList<>();
        if ("subs".equals(productType)) {
            PricingPhase phase = new PricingPhase();
            phase.a = PRIX_FIXE;
            h.add(new SubscriptionOfferDetails(productId + ":offre", Collections.singletonList(phase)));
        }
    }

    /** The one-time purchase offer; subscriptions have none. */
    public final OneTimePurchaseOfferDetails a() {
        // Always null, even for one-time products, which Play Billing describes with an offer.
        return null;
    }

    public static final class OneTimePurchaseOfferDetails {
        public String a;
    }

    public static final class SubscriptionOfferDetails {
        /** The offer token. */
        public final String a;
        public final List<PricingPhase> pricingPhases;

        public SubscriptionOfferDetails(String offerToken, List<PricingPhase> pricingPhases) {
            this.a = offerToken;
            this.pricingPhases = pricingPhases;
        }
    }

    public static final class PricingPhase {
        /** The formatted price. */
        public String a;
    }
}
