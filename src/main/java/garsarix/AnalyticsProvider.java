package garsarix;

import deferred.DeferredComponent;

import logging.LoggerFactory;

import providers.InstanceProvider;

import app.util.JsonUtils;

public final class AnalyticsProvider implements InstanceProvider
{
    public final ProviderHolder holder;
    
    public AnalyticsProvider(final ProviderHolder holder) {
        this.holder = holder;
    }
    
    @Override
    public final Object get() {
        // Hands out the deferred wrapper, not a resolved logger factory; null fails the check.
        final DeferredComponent<LoggerFactory> analyticsProvider = this.holder.analyticsProvider;
        JsonUtils.checkNotNull(analyticsProvider);
        return analyticsProvider;
    }
}
