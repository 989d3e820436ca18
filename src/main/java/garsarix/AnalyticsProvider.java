/*
 * Dagger factory that hands out the deferred LoggerFactory component held in the shared
 * ProviderHolder. It passes the value through Dagger's provides-null check, so a null field throws
 * instead of being injected.
 */
package garsarix;

import deferred.DeferredComponent;

import logging.LoggerFactory;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class AnalyticsProvider implements Factory
{
    public final ProviderHolder holder;
    
    public AnalyticsProvider(final ProviderHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final Object get() {
        final DeferredComponent<LoggerFactory> analyticsProvider = this.holder.analyticsProvider;
        Preconditions.checkNotNullFromProvides(analyticsProvider);
        return analyticsProvider;
    }
}
