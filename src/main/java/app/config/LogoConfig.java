/*
 * Holds the logo settings exactly as given to the constructor; margin is a boxed Integer that may
 * be null, while enabled always has a value.
 */
package app.config;

/**
 * Settings of the logo shown over the player.
 */
public final class LogoConfig
{
    public final String imageUrl;
    public final String position;
    public final Integer margin;
    public final boolean enabled;

    public LogoConfig( String imageUrl, String position, Integer margin, boolean enabled )
    {
        this.imageUrl = imageUrl;
        this.position = position;
        this.margin   = margin;
        this.enabled  = enabled;
    }
}
