// Stands in for ExoPlayer's com.google.android.exoplayer2.text.webvtt.WebvttCssStyle (styles are not applied here).
package com.google.android.exoplayer2.text.webvtt;

public final class WebvttCssStyle {
}
