package app.config;

/**
 * Base of the config types; each one is created by its builder, which carries the level.
 */
public class BaseConfig
{
    /**
     * Set from the builder at construction and never changed afterwards.
     */
    public final int level;

    public BaseConfig( BaseConfigBuilder builder )
    {
        level = builder.level;
    }

    /**
     * Subclasses set level in their constructors; build() returns the concrete config.
     */
    public abstract static class BaseConfigBuilder
    {
        public int level;
        public abstract BaseConfig build();
    }
}
