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
    public final double[] playbackRates;

    public PlayerConfig( PlayerConfigBuilder builder )
    {
        pid                         = builder.pid;
        mute                        = builder.mute;
        useTextureView              = builder.useTextureView;
        autostart                   = builder.autostart;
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
    }

    public static final class PlayerConfigBuilder
    {
        public String pid;
        public Boolean mute;
        public boolean useTextureView;
        public Boolean autostart;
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

        public PlayerConfig build()
        {
            return new PlayerConfig( this );
        }
    }
}
