// Stands in for ExoPlayer's com.google.android.exoplayer2.text.SubtitleDecoderException: a subtitle decoder's error.
package com.google.android.exoplayer2.text;

import com.google.android.exoplayer2.decoder.DecoderException;

public class SubtitleDecoderException extends DecoderException {
}
