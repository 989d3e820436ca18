// Stand-in for the video player SDK's caption cue, one per text cue shown, carried by a CaptionsEvent.
package captions;

public final class CaptionCue {
    public final CharSequence text;

    public CaptionCue(CharSequence text) {
        this.text = text;
    }
}
