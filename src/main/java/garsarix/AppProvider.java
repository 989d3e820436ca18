package garsarix;

import appcore.AppInstance;

import providers.InstanceProvider;

import app.util.JsonUtils;

public final class AppProvider implements InstanceProvider
{
    public final ProviderHolder holder;
    
    public AppProvider(final ProviderHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final Object get() {
        // Returns the app held by the holder; a null app fails the check.
        final AppInstance app = this.holder.app;
        JsonUtils.checkNotNull(app);
        return app;
    }
}
