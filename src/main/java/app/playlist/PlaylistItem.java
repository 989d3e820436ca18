/*
 * Freezes a PlaylistItemBuilder into a PlaylistItem: callers fill the builder's public fields and
 * pass the builder to the constructor, which copies each field as is. Fields the builder left
 * unset stay null, or 0 for startTime and duration. The lists, the map and the other objects are
 * shared with the builder, not copied.
 */
package app.playlist;

import app.config.DrmConfig;
import app.media.caption.CaptionTrack;
import app.media.stream.StreamInfo;
import app.search.SearchCriteria;

import parcel.ByteDataParcelable;

import java.util.List;
import java.util.Map;

/**
 * One entry of a playlist, created by its builder.
 */
public final class PlaylistItem {
    public final String title;
    public final String description;
    public final String file;
    public final String image;
    public final String mediaId;
    public final String feedId;
    public final String recommendations;
    public final double startTime;
    /**
     * Holds 0 when the builder set no duration; DEFAULT_DURATION is also 0 but the constructor
     * does not apply it.
     */
    public final int duration;
    /** The duration shown for an item that gives none. */
    public static final Integer DEFAULT_DURATION = 0;
    public final List<MediaUrl> sources;
    public final List<CaptionTrack> tracks;
    public final List<SearchCriteria> adSchedule;
    public final Map<String, String> httpHeaders;
    public final StreamInfo imaDaiSettings;
    public final List<ExternalMetadata> externalMetadata;
    public final DrmConfig drm;
    public final ByteDataParcelable widevine;

    /**
     * A field-by-field copy with no checks. Reassigning builder fields afterwards does not change
     * this item, but edits to the shared lists and map do show through.
     */
    public PlaylistItem(PlaylistItemBuilder builder) {
        this.title = builder.title;
        this.description = builder.description;
        this.file = builder.file;
        this.image = builder.image;
        this.mediaId = builder.mediaId;
        this.feedId = builder.feedId;
        this.recommendations = builder.recommendations;
        this.startTime = builder.startTime;
        this.duration = builder.duration;
        this.sources = builder.sources;
        this.tracks = builder.tracks;
        this.adSchedule = builder.adSchedule;
        this.httpHeaders = builder.httpHeaders;
        this.imaDaiSettings = builder.imaDaiSettings;
        this.externalMetadata = builder.externalMetadata;
        this.drm = builder.drm;
        this.widevine = builder.widevine;
    }

    /**
     * There is no build method: a PlaylistItem is constructed directly from the filled builder.
     */
    public static final class PlaylistItemBuilder {
        public String title;
        public String description;
        public String file;
        public String image;
        public String mediaId;
        public String feedId;
        public String recommendations;
        /**
         * startTime is a double and duration an int, so neither can be left unset; both default to
         * 0.
         */
        public double startTime;
        public int duration;
        public List<MediaUrl> sources;
        public List<CaptionTrack> tracks;
        public List<SearchCriteria> adSchedule;
        public Map<String, String> httpHeaders;
        public StreamInfo imaDaiSettings;
        public List<ExternalMetadata> externalMetadata;
        public DrmConfig drm;
        public ByteDataParcelable widevine;
    }
}
