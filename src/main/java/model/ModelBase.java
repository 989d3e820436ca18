/*
 * Abstract base model that adds a Metadata field copied from its builder at construction; the
 * builder presets level 2 for every subclass.
 */
package model;

import app.config.BaseConfig;

public abstract class ModelBase extends BaseConfig {

    public final Metadata metadata;

    public ModelBase(ModelBaseBuilder builder) {

        super(builder);

        this.metadata = builder.metadata;
    }

    public static abstract class ModelBaseBuilder extends BaseConfigBuilder {

        public Metadata metadata;

        public ModelBaseBuilder() {

            level = 2;
        }
    }
}
