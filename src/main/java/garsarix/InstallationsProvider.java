/*
 * Dagger factory that returns the InstallationsClient stored in the shared ProviderHolder.
 * Dagger's provides check throws if the holder was built with a null client.
 */
package garsarix;

import installations.InstallationsClient;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class InstallationsProvider implements Factory
{
    public final ProviderHolder holder;
    
    public InstallationsProvider(final ProviderHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final Object get() {
        final InstallationsClient installations = this.holder.installations;
        Preconditions.checkNotNullFromProvides(installations);
        return installations;
    }
}
