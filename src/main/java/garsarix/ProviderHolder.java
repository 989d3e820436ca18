/*
 * Bundles, in final fields, the app instance, the installations client and two deferred components
 * that the garsarix factories read. Each factory keeps one holder. The app, installations,
 * transport and analytics factories return one of its fields, while the config, remote-config and
 * session factories only check that it is non-null.
 */
package garsarix;

import appcore.AppInstance;
import installations.InstallationsClient;
import deferred.DeferredComponent;
import transport.TransportFactory;
import logging.LoggerFactory;

public final class ProviderHolder
{
    public final AppInstance app;
    public final InstallationsClient installations;
    public final DeferredComponent<TransportFactory> transportProvider;
    public final DeferredComponent<LoggerFactory> analyticsProvider;
    
    public ProviderHolder(final AppInstance app, final InstallationsClient installations, final DeferredComponent<TransportFactory> transportProvider, final DeferredComponent<LoggerFactory> analyticsProvider) {
        this.app = app;
        this.installations = installations;
        this.transportProvider = transportProvider;
        this.analyticsProvider = analyticsProvider;
    }
}
