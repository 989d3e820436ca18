// Stands in for ExoPlayer's com.google.android.exoplayer2.util.FlagSet.
package com.google.android.exoplayer2.util;

public final class FlagSet {
}
