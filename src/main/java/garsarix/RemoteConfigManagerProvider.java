/*
 * Dagger factory for Firebase Performance's RemoteConfigManager, taken from its static getInstance
 * and null-checked through Dagger. The holder is only dereferenced, never read.
 */
package garsarix;

import com.google.firebase.perf.config.RemoteConfigManager;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class RemoteConfigManagerProvider implements Factory
{
    public final ProviderHolder holder;
    
    public RemoteConfigManagerProvider(final ProviderHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final Object get() {
        final ProviderHolder holder = this.holder;
        holder.getClass();
        final RemoteConfigManager instance = RemoteConfigManager.getInstance();
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }
}
