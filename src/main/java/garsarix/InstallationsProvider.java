package garsarix;

import installations.InstallationsClient;

import providers.InstanceProvider;

import app.util.JsonUtils;

public final class InstallationsProvider implements InstanceProvider
{
    public final ProviderHolder holder;
    
    public InstallationsProvider(final ProviderHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final Object get() {
        // Returns the stored installations client unchanged; null is rejected by the check.
        final InstallationsClient installations = this.holder.installations;
        JsonUtils.checkNotNull(installations);
        return installations;
    }
}
