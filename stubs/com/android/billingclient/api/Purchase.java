// Stand-in for Play Billing's Purchase: the purchase's JSON (c), its products (a()) and its token (b()).
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    public final JSONObject c;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        // Drops the signature, which Play Billing's Purchase keeps for getSignature().
        this.c = new JSONObject(jsonPurchaseInfo);
    }

    /** The purchased product ids ("productIds", or the single "productId"). */
    public final List<String> a() {
        ArrayList<String> produits = new ArrayList<>();
        JSONArray ids = c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                produits.add(ids.optString(i));
            }
        } else if (c.has("productId")) {
            produits.add(c.optString("productId"));
        }
        return produits;
    }

    /** The purchase token. */
    public final String b() {
        return c.optString("token", c.optString("purchaseToken"));
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }
}
