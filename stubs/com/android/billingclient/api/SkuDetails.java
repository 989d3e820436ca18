// Stand-in for Play Billing's SkuDetails (the older product description); the stand-in never makes one.
package com.android.billingclient.api;

public final class SkuDetails {
}
