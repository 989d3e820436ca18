package garsarix;

import com.google.firebase.perf.config.RemoteConfigManager;

import providers.InstanceProvider;

import app.util.JsonUtils;

public final class RemoteConfigManagerProvider implements InstanceProvider
{
    public final ProviderHolder holder;
    
    public RemoteConfigManagerProvider(final ProviderHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final Object get() {
        final ProviderHolder holder = this.holder;
        // Fails fast on a null holder; the returned manager comes from its process-wide singleton,
        // not the holder.
        holder.getClass();
        final RemoteConfigManager instance = RemoteConfigManager.getInstance();
        JsonUtils.checkNotNull(instance);
        return instance;
    }
}
