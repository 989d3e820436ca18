/*
 * Turns track changes into JavaScript "metadata" events. On each change it reads track group 0 as
 * video and group 1 as audio from the media source; for each group with more than one track and a
 * valid selection, it copies the selected Format into a CueMetadata builder seeded from the
 * previous metadata and sends the result. Because lastMetadata carries forward, an audio event
 * still holds the video fields from an earlier event. The other listener callbacks do nothing.
 */
package player.bridge;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.ArrayList;

import model.PlayerModel;
import app.player.cue.CueMetadata;
import app.player.JsEventTrigger;
import player.json.MediaInfoJsonConverter;
import ui.MetadataListener;
import playback.PlayerStateListener;
import player.events2.EventLogger;
import player.jwexo.ExoMediaSource;
import player.jwexo.MediaSourceHandle;
import app.hls.metadata.MetadataCueEmitter;
import app.hls.metadata.PlayerRegistry;

public final class MetadataTrackListener implements PlayerStateListener, MetadataListener {
    public final androidx.appcompat.widget.m_2 bridge;
    public final MediaSourceHandle trackSelector;
    public final EventLogger eventLogger;
    public final String sessionId;
    public final PlayerRegistry eventTrigger;
    public final PlayerModel listener;
    public final MetadataCueEmitter adsLoader;
    /**
     * Null until the first trigger; afterwards each new builder starts as a copy of it.
     */
    public CueMetadata lastMetadata;

    public MetadataTrackListener(MediaSourceHandle mediaSourceHandle,
                          androidx.appcompat.widget.m_2 jsEventTrigger,
                          EventLogger logger,
                          PlayerRegistry eventTrigger,
                          String providerId,
                          PlayerModel listener,
                          MetadataCueEmitter adsLoader) {
        this.trackSelector = mediaSourceHandle;
        this.bridge = jsEventTrigger;
        this.eventLogger = logger;
        this.sessionId = providerId;
        this.eventTrigger = eventTrigger;
        this.listener = listener;
        this.adsLoader = adsLoader;
    }

    @Override
    public final void onTracksChanged() {
        // The handle must be an ExoMediaSource, or this cast throws ClassCastException.
        ExoMediaSource selector = (ExoMediaSource) this.trackSelector;
        // Get the current tracks
        ArrayList<Format> exoVideoTracks = selector.getTracks(0);
        int selectedVideo = selector.getSelectedTrack(0);
        // With tracks [a, b] and selection 1, b is reported; a lone track or a negative selection
        // skips the event.
        if (exoVideoTracks.size() > 1 && selectedVideo >= 0) {
            Format format = exoVideoTracks.get(selectedVideo);
            CueMetadata.Builder metadataBuilder;
            if (lastMetadata == null) {
                metadataBuilder = new CueMetadata.Builder();
            } else {
                metadataBuilder = new CueMetadata.Builder(lastMetadata);
            }
            // Format fields land in builder slots by this mapping: bitrate to position, frame rate
            // to duration, id to title, sample MIME type to url.
            metadataBuilder.position = format.bitrate;
            metadataBuilder.duration = format.frameRate;
            metadataBuilder.height = format.height;
            metadataBuilder.width = format.width;
            metadataBuilder.title = format.id;
            metadataBuilder.url = format.sampleMimeType;
            // This updates lastMetadata, so if audio also qualifies, the second event carries
            // these video values too.
            trigger(metadataBuilder);
        }
        ArrayList<Format> exoAudioTracks = selector.getTracks(1);
        int selectedAudio = selector.getSelectedTrack(1);
        if (exoAudioTracks.size() > 1 && selectedAudio >= 0) {
            // Needs more than one audio track and a selection.
            Format format = exoAudioTracks.get(selectedAudio);
            CueMetadata.Builder metadataBuilder;
            if (lastMetadata == null) {
                metadataBuilder = new CueMetadata.Builder();
            } else {
                metadataBuilder = new CueMetadata.Builder(lastMetadata);
            }
            // Audio mapping: channel count to startOffset, sample rate to endOffset, bitrate to
            // flags.
            metadataBuilder.startOffset = format.channelCount;
            metadataBuilder.endOffset = format.sampleRate;
            metadataBuilder.flags = format.bitrate;
            metadataBuilder.language = format.language;
            metadataBuilder.mimeType = format.sampleMimeType;
            trigger(metadataBuilder);
        }
    }

    public final void trigger(CueMetadata.Builder builder) {
        // The new CueMetadata is stored before serialising, so lastMetadata matches what is sent.
        String json = MediaInfoJsonConverter.toJson(lastMetadata = new CueMetadata(builder)).toString();
        JsEventTrigger jsTrigger = (JsEventTrigger) bridge.a;
        // Event name and provider id are passed as quoted JavaScript string literals
        jsTrigger.trigger(String.format("'%s'", "metadata"), String.format("'%s'", sessionId), json);
    }

    /**
     * Errors, size changes and state changes are ignored; only onTracksChanged emits events.
     */
    @Override
    public final void onPlayerError(Exception error) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
    }


    @Override
    public final void onPlayerStateChanged(int playbackState, boolean playWhenReady) {
    }
}
