/*
 * An abstract config model whose item list is filled through its builder. The model keeps the
 * builder's list object itself, not a copy, and the builder sets level to 2.
 */
package model2;

import app.config.BaseConfig;

import java.util.ArrayList;

public abstract class BaseListModel extends BaseConfig {

	public final ArrayList items;

	public BaseListModel(Builder builder) {
		super(builder);
		items = builder.items;
	}

	public abstract static class Builder extends BaseConfig.BaseConfigBuilder {
		public final ArrayList items = new ArrayList();

		public Builder() {
			super();
			this.level = 2;
		}
	}
}
