/*
 * Holds the related-videos settings exactly as given to the constructor, with no checks or
 * defaults; autoplayTimer is a boxed Integer, so it may be null.
 */
package app.config;

/**
 * Settings of the related-videos feed.
 */
public final class PlaybackInfo
{
    public final String file;
    public final String onComplete;
    public final String onClick;
    public final Integer autoplayTimer;
    public final String autoplayMessage;

    public PlaybackInfo( String file, String onComplete, String onClick, Integer autoplayTimer, String autoplayMessage )
    {
        this.file            = file;
        this.onComplete      = onComplete;
        this.onClick         = onClick;
        this.autoplayTimer   = autoplayTimer;
        this.autoplayMessage = autoplayMessage;
    }
}
