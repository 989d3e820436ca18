// Stands in for ExoPlayer's com.google.android.exoplayer2.ui.SubtitleView: a frame whose one child shows the text
// of the current cues.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.text.Cue;

import java.util.List;

public final class SubtitleView extends FrameLayout {
    private final TextView output;

    public SubtitleView(Context context) {
        super(context);
        output = new TextView(context);
        addView(output);
    }

    public void setCues(List<Cue> cues) {
        StringBuilder text = new StringBuilder();
        if (cues != null) {
            for (Cue cue : cues) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(cue.text);
            }
        }
        output.setText(text);
    }

    public void setStyle(CaptionStyleCompat style) {
        output.setTextColor(style.foregroundColor);
        output.setBackgroundColor(style.backgroundColor);
        output.setTypeface(style.typeface);
    }

    /**
     * Does nothing here, whereas ExoPlayer applies the system caption font scale.
     */
    public void setUserDefaultTextSize() {
    }

    /**
     * Ignored here, whereas ExoPlayer sizes text as this fraction of the view height.
     */
    public void setFractionalTextSize(float fractionOfHeight, boolean ignorePadding) {
    }
}
