/*
 * Turns a CaptionTrack into an ExoPlayer subtitle configuration. The MIME type is guessed from the
 * track's file address, and the track's default flag picks the selection flags.
 */
package media;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.MimeTypes;

import java.util.Optional;

import app.media.caption.CaptionTrack;
import player.json.JsonTrackParser;

/**
 * A factory class providing methods that allow to create subtitles.
 */
public final class SubtitleFactory {

    public static MediaItem.SubtitleConfiguration toSubtitleConfiguration(CaptionTrack track) {

        // The MIME type stays an empty string when the address is null, empty or matches no known
        // extension.
        String mimeType = "", url = track.file;
        if (url != null && !url.isEmpty()) {
            // Matching is by substring, in the order vtt, then srt/txt, then xml/dfxp. So
            // "a.vtt.srt" gets VTT, and ".txt" anywhere gives SubRip.
            if (url.contains(".vtt")) {
                mimeType = MimeTypes.TEXT_VTT;
            } else if (url.contains(".srt") || url.contains(".txt")) {
                mimeType = MimeTypes.APPLICATION_SUBRIP;
            } else if (url.contains(".xml") || url.contains(".dfxp")) {
                mimeType = MimeTypes.APPLICATION_TTML;
            }
        }

        // A null isDefault counts as false, which gives the autoselect flag rather than the
        // default flag.
        final boolean isDefault = Optional.ofNullable(track.isDefault).orElse(false);
        return new MediaItem.SubtitleConfiguration.Builder(Uri.parse(track.file))
                .setId("SIDELOADED" + JsonTrackParser.getTrackId(track))
                .setMimeType(mimeType)
                .setSelectionFlags(isDefault ? C.SELECTION_FLAG_DEFAULT : C.SELECTION_FLAG_AUTOSELECT)
                .setLabel(track.label)
                .setLanguage(null)
                .build();
    }
}
