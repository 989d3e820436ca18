// Stand-in for Play Billing's internal iterator of an empty immutable list.
package com.google.android.gms.internal.play_billing;

public final class a4_2 {
}
