/*
 * Adds playback settings to the styled config. Each value is copied once from a FullConfigBuilder
 * in the constructor. Concrete builders supply build and the abstract setters.
 */
package app.config;

import app.config.StyledConfig.StyledConfigBuilder;

/**
 * Config that adds playback property definitions to the styled fields:
 *
 * - source url
 * - autoPlay
 * - buffer size and retry count
 * - loop
 * - adScheduling
 * - caption
 * - trackSelection
 */
public abstract class FullConfig extends StyledConfig
{
    public final String sourceUrl;
    public final Boolean autoPlay;
    public final Integer bufferSize;
    public final Integer retryCount;
    public final Boolean loop;
    public final AdSchedule adSchedule;
    public final String caption;
    public final TrackSelection trackSelection;

    public FullConfig( FullConfigBuilder builder )
    {
        super( builder );

        sourceUrl       = builder.sourceUrl;
        autoPlay        = builder.autoPlay;
        bufferSize      = builder.bufferSize;
        retryCount      = builder.retryCount;
        loop            = builder.loop;
        adSchedule      = builder.adSchedule;
        caption         = builder.caption;
        trackSelection  = builder.trackSelection;
    }

    public abstract static class FullConfigBuilder extends StyledConfigBuilder
    {
        public String sourceUrl;
        public Boolean autoPlay;
        public Boolean loop;
        public Integer bufferSize;
        public Integer retryCount;
        public AdSchedule adSchedule;

        public String caption;
        public TrackSelection trackSelection;

        /**
         * Defaults every builder to level 1 and to an enabled TrackSelection with null values. A
         * builder that never calls setTrackSelection still produces a non-null trackSelection.
         */
        public FullConfigBuilder()
        {
            this.level                  = 1;
            this.trackSelection         = new TrackSelection( true, null );
        }

        public void setCaption( final String caption)
        {
            this.caption = caption;
        }

        public void setTrackSelection( final TrackSelection trackSelection )
        {
            this.trackSelection = trackSelection;
        }

        /**
         * These setters return void, unlike the StyledConfigBuilder setters, so calls to them
         * cannot be chained.
         */
        public abstract void setSourceUrl( String url );
        public abstract void setAutoPlay( Boolean autoPlay );
        public abstract void setBufferSize( Integer bufferSize );
        public abstract void setRetryCount( Integer retryCount );
        public abstract void setLoop( Boolean loop );
        public abstract void setAdSchedule( AdSchedule config );
    }
}
