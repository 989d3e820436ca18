// Stands in for ExoPlayer's com.google.android.exoplayer2.LoadControl (buffering policy; no decoding here).
package com.google.android.exoplayer2;

public interface LoadControl {
}
