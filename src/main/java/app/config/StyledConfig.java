/*
 * Adds four display fields, including the primary and secondary text, to the base config. Concrete
 * builders fill them through chainable setters that return the builder.
 */
package app.config;

import app.config.BaseConfig.BaseConfigBuilder;

public abstract class StyledConfig extends BaseConfig
{
    public final String primaryText;
    public final String secondaryText;
    public final Integer duration;
    public final String tag;

    public StyledConfig( StyledConfigBuilder builder )
    {
        super( builder );

        primaryText     = builder.primaryText;
        secondaryText   = builder.secondaryText;
        duration        = builder.duration;
        tag             = builder.tag;
    }

    public abstract static class StyledConfigBuilder extends BaseConfigBuilder
    {
        public String primaryText;
        public String secondaryText;
        public Integer duration;
        public String tag;

        public abstract StyledConfigBuilder setPrimaryText( String text );
        public abstract StyledConfigBuilder setSecondaryText( String text );
        /**
         * Setter for the duration field.
         */
        public abstract StyledConfigBuilder setDuration( Integer durationSecs );
        public abstract StyledConfigBuilder setTag( String tag );
    }
}
