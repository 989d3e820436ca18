/*
 * Dagger factory that hands out the deferred TransportFactory component held in the shared
 * ProviderHolder. Dagger's provides check throws if that field is null.
 */
package garsarix;

import deferred.DeferredComponent;

import dagger.internal.Factory;

import transport.TransportFactory;

import dagger.internal.Preconditions;

public final class TransportProvider implements Factory
{
    public final ProviderHolder holder;
    
    public TransportProvider(final ProviderHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final Object get() {
        final DeferredComponent<TransportFactory> transportProvider = this.holder.transportProvider;
        Preconditions.checkNotNullFromProvides(transportProvider);
        return transportProvider;
    }
}
