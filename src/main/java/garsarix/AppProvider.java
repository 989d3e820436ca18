/*
 * Dagger factory that returns the AppInstance stored in the shared ProviderHolder; Dagger's
 * provides check throws if that field is null.
 */
package garsarix;

import appcore.AppInstance;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AppProvider implements Factory
{
    public final ProviderHolder holder;
    
    public AppProvider(final ProviderHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final Object get() {
        final AppInstance app = this.holder.app;
        Preconditions.checkNotNullFromProvides(app);
        return app;
    }
}
