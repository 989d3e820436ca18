// Stand-in for Play Billing's internal table of fixed BillingResults (BillingResults).
package com.android.billingclient.api;

/**
 * Fixed BillingResults, each a response code and debug message built once by resultat and shared
 * by every caller.
 */
public final class f_2 {
    /** OK. */
    public static final BillingResult ok = resultat(0, "");
    public static final BillingResult e = resultat(5, "Invalid product type.");
    public static final BillingResult f = resultat(-2, "Client does not support extra params.");
    public static final BillingResult j = resultat(-1, "Service connection is disconnected.");
    public static final BillingResult k = resultat(-3, "Timeout communicating with service.");
    public static final BillingResult l = resultat(-2, "Client does not support subscriptions.");
    public static final BillingResult p = resultat(-2, "Client does not support multi-item purchases.");
    public static final BillingResult q = resultat(-2, "Client does not support offer_id_token.");
    public static final BillingResult r = resultat(-2, "Client does not support ProductDetails.");

    private f_2() {
    }

    public static BillingResult resultat(int code, String message) {
        BillingResult result = new BillingResult();
        result.a = code;
        result.b = message;
        return result;
    }
}
