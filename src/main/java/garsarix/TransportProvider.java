package garsarix;

import deferred.DeferredComponent;

import providers.InstanceProvider;

import transport.TransportFactory;

import app.util.JsonUtils;

public final class TransportProvider implements InstanceProvider
{
    public final ProviderHolder holder;
    
    public TransportProvider(final ProviderHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final Object get() {
        // Hands out the deferred wrapper itself, so consumers resolve the transport factory later.
        final DeferredComponent<TransportFactory> transportProvider = this.holder.transportProvider;
        JsonUtils.checkNotNull(transportProvider);
        return transportProvider;
    }
}
