// Stands in for ExoPlayer's com.google.android.exoplayer2.DeviceInfo (nothing is decoded here, so it carries nothing).
package com.google.android.exoplayer2;

public class DeviceInfo {
}
