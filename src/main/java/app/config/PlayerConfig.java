/*
 * Carries one player's settings from a mutable PlayerConfigBuilder into a read-only PlayerConfig.
 * Callers fill the builder's public fields, or start from an existing config through the copying
 * constructor, and then call build. build supplies a UiConfig when none was set, and the
 * PlayerConfig constructor then copies every field. Boxed fields stay null when unset, and the
 * helper methods read null as a default: no previous item, index 0, and title and description
 * displayed.
 */
package app.config;

import app.playlist.PlaylistItem;

import java.util.List;

/**
 * Settings of one player; created by its builder. Unset values stay null.
 */
public final class PlayerConfig
{
    public final String pid;
    public final Boolean mute;
    public final boolean useTextureView;
    public final Boolean autostart;
    public final Boolean live;
    public final Integer nextUpOffset;
    public final Integer nextUpOffsetInPercent;
    public final Boolean repeat;
    public final Boolean allowCrossProtocolRedirects;
    public final Boolean displayTitle;
    public final Boolean displayDescription;
    public final String stretching;
    public final Integer thumbnailPreview;
    public final Boolean preload;
    public final String playlistUrl;
    public final List<PlaylistItem> playlist;
    public final Integer playlistIndex;
    public final PlaybackInfo relatedConfig;
    public final UiConfig uiConfig;
    public final LogoConfig logoConfig;
    public final BaseConfig advertisingConfig;
    /**
     * Copied from the builder by reference and left null when unset; DEFAULT_RATES is not
     * substituted here.
     */
    public final double[] playbackRates;
    /** Rates offered when the config sets none. */
    public static final double[] DEFAULT_RATES = { 0.5, 1.0, 1.25, 1.5, 2.0 };
    public final String mediaId;
    public final AdSchedule adSchedule;
    /**
     * Not taken from the builder: every config gets a fresh RateOptions whose supported flag is
     * true.
     */
    public final RateOptions rateOptions = new RateOptions();

    /**
     * Each field is assigned by reference, so the playlist list and the rates array are the same
     * objects the builder holds. Later changes made through the builder show in this config.
     */
    public PlayerConfig( PlayerConfigBuilder builder )
    {
        pid                         = builder.pid;
        mute                        = builder.mute;
        useTextureView              = builder.useTextureView;
        autostart                   = builder.autostart;
        live                        = builder.live;
        nextUpOffset                = builder.nextUpOffset;
        nextUpOffsetInPercent       = builder.nextUpOffsetInPercent;
        repeat                      = builder.repeat;
        allowCrossProtocolRedirects = builder.allowCrossProtocolRedirects;
        displayTitle                = builder.displayTitle;
        displayDescription          = builder.displayDescription;
        stretching                  = builder.stretching;
        thumbnailPreview            = builder.thumbnailPreview;
        preload                     = builder.preload;
        playlistUrl                 = builder.playlistUrl;
        playlist                    = builder.playlist;
        playlistIndex               = builder.playlistIndex;
        relatedConfig               = builder.relatedConfig;
        uiConfig                    = builder.uiConfig;
        logoConfig                  = builder.logoConfig;
        advertisingConfig           = builder.advertisingConfig;
        playbackRates               = builder.playbackRates;
        mediaId                     = builder.mediaId;
        adSchedule                  = builder.adSchedule;
    }

    /** True when the playlist has an item before the current one. */
    public boolean hasPrevious()
    {
        // Only a set index above 0 counts. For example, index 2 gives true, while index 0 or null
        // gives false; the playlist size is not checked.
        return playlist != null && playlistIndex != null && playlistIndex > 0;
    }

    /** True when the playlist has an item after the current one. */
    public boolean hasNext()
    {
        // A null index counts as 0. With three items, index null or 1 gives true and index 2 gives
        // false; an empty playlist gives false because 0 < -1 fails.
        return playlist != null && ( playlistIndex == null ? 0 : playlistIndex ) < playlist.size() - 1;
    }

    /** Whether the title is displayed; unset, it is. */
    public boolean isEnabledDefault()
    {
        // Null reads as true, so only an explicit false hides the title.
        return displayTitle == null || displayTitle;
    }

    /** Whether the description is displayed; unset, it is. */
    public boolean isVisibleDefault()
    {
        // Null reads as true, so only an explicit false hides the description.
        return displayDescription == null || displayDescription;
    }

    /** Whether the playback rate can be changed. */
    public static final class RateOptions
    {
        public final boolean supported = true;
    }

    /**
     * Public, mutable fields with no validation; every field starts null except useTextureView,
     * which starts false.
     */
    public static final class PlayerConfigBuilder
    {
        public String pid;
        public Boolean mute;
        public boolean useTextureView;
        public Boolean autostart;
        public Boolean live;
        public Integer nextUpOffset;
        public Integer nextUpOffsetInPercent;
        public Boolean repeat;
        public Boolean allowCrossProtocolRedirects;
        public Boolean displayTitle;
        public Boolean displayDescription;
        public String stretching;
        public Integer thumbnailPreview;
        public Boolean preload;
        public String playlistUrl;
        public List<PlaylistItem> playlist;
        public Integer playlistIndex;
        public PlaybackInfo relatedConfig;
        public UiConfig uiConfig;
        public LogoConfig logoConfig;
        public BaseConfig advertisingConfig;
        public double[] playbackRates;
        public String mediaId;
        public AdSchedule adSchedule;

        public PlayerConfigBuilder()
        {
        }

        /**
         * Starts from every value of the given config.
         */
        public PlayerConfigBuilder( PlayerConfig config )
        {
            // References are copied, not the objects they point to: the new builder shares the
            // playlist, the rates array and the nested configs with the source config.
            pid                         = config.pid;
            mute                        = config.mute;
            useTextureView              = config.useTextureView;
            autostart                   = config.autostart;
            live                        = config.live;
            nextUpOffset                = config.nextUpOffset;
            nextUpOffsetInPercent       = config.nextUpOffsetInPercent;
            repeat                      = config.repeat;
            allowCrossProtocolRedirects = config.allowCrossProtocolRedirects;
            displayTitle                = config.displayTitle;
            displayDescription          = config.displayDescription;
            stretching                  = config.stretching;
            thumbnailPreview            = config.thumbnailPreview;
            preload                     = config.preload;
            playlistUrl                 = config.playlistUrl;
            playlist                    = config.playlist;
            playlistIndex               = config.playlistIndex;
            relatedConfig               = config.relatedConfig;
            uiConfig                    = config.uiConfig;
            logoConfig                  = config.logoConfig;
            advertisingConfig           = config.advertisingConfig;
            playbackRates               = config.playbackRates;
            mediaId                     = config.mediaId;
            adSchedule                  = config.adSchedule;
        }

        /**
         * Plays the given items instead of the configured playlist.
         */
        public void setMedia( List<PlaylistItem> media )
        {
            // Only the list reference is replaced; playlistIndex keeps the value it had before.
            playlist = media;
        }

        /**
         * Without an interface config, every layer of the player is shown.
         */
        public PlayerConfig build()
        {
            // The default is written into the builder itself, so later builds from the same
            // builder reuse that UiConfig.
            if( uiConfig == null ) {
                uiConfig = new UiConfig();
            }
            // Building twice gives two configs that share all of the builder's references.
            return new PlayerConfig( this );
        }
    }
}
