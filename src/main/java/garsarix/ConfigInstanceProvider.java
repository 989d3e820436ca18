package garsarix;

import config.ConfigInstance;

import providers.InstanceProvider;

import app.util.JsonUtils;

public final class ConfigInstanceProvider implements InstanceProvider
{
    public final ProviderHolder holder;
    
    public ConfigInstanceProvider(final ProviderHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final Object get() {
        final ProviderHolder holder = this.holder;
        // Fails fast with a NullPointerException if the holder is null, even though only the
        // config singleton is returned.
        holder.getClass();
        final ConfigInstance instance = ConfigInstance.getInstance();
        // A null singleton is rejected here rather than handed to the consumer.
        JsonUtils.checkNotNull(instance);
        return instance;
    }
}
