package app.config;

/**
 * Widevine licence settings of a playlist item; created by its builder.
 */
public final class DrmConfig
{
    public final String url;
    public final byte[] keySetId;

    /**
     * The key-set id array is taken from the builder as is, so a later change to that array shows
     * here.
     */
    public DrmConfig( DrmConfigBuilder builder )
    {
        url      = builder.url;
        keySetId = builder.keySetId;
    }

    public static final class DrmConfigBuilder
    {
        public String url;
        public byte[] keySetId;
    }
}
