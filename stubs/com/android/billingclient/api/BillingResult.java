// Stand-in for Play Billing's BillingResult: a response code (a) and a debug message (b).
package com.android.billingclient.api;

public final class BillingResult {
    public int a;
    public String b;
}
