/*
 * Builds a new fa.d_2 on demand from seven injected providers: the app instance, two transport
 * factories, an installations client, the remote config manager, a config resolver and the session
 * manager. The constructor only stores the providers, and nothing is resolved until get runs. Each
 * get call asks every provider again, in a fixed order, and returns a fresh object, with no
 * caching here.
 */
package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import garsarix.AnalyticsProvider;
import garsarix.AppProvider;
import garsarix.ConfigInstanceProvider;
import garsarix.InstallationsProvider;
import garsarix.RemoteConfigManagerProvider;
import garsarix.SessionManagerProvider;
import garsarix.TransportProvider;

import p4.g;

import javax.inject.Provider;

import ta.i_2;

public final class PerfInitializerFactory implements Provider {
    public final Provider<s8.e_2> firebaseAppProvider;
    public final Provider<RemoteConfigManager> remoteConfigManagerProvider;
    public final Provider<ha.a_2> configResolverProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<x9.b_2<i_2>> transportFactoryProvider;
    public final Provider<y9.f_2> settingsProvider;
    public final Provider<x9.b_2<g>> logTransportFactory;

    /**
     * Parameter names don't all match the fields they fill: the InstallationsProvider goes into
     * settingsProvider and the AnalyticsProvider into logTransportFactory, so keep that pairing
     * when changing arguments.
     */
    public PerfInitializerFactory(AppProvider appInstanceProvider, TransportProvider transportFactoryProvider, InstallationsProvider settingsProvider, AnalyticsProvider logTransportFactory, RemoteConfigManagerProvider remoteConfigManagerProvider, ConfigInstanceProvider configResolverProvider, SessionManagerProvider sessionManagerProvider) {
        this.firebaseAppProvider = appInstanceProvider;
        this.transportFactoryProvider = transportFactoryProvider;
        this.settingsProvider = settingsProvider;
        this.logTransportFactory = logTransportFactory;
        this.remoteConfigManagerProvider = remoteConfigManagerProvider;
        this.configResolverProvider = configResolverProvider;
        this.sessionManagerProvider = sessionManagerProvider;
    }

    @Override
    public final Object get() {
        s8.e_2 appInstance = this.firebaseAppProvider.get();
        x9.b_2<i_2> transport = this.transportFactoryProvider.get();
        y9.f_2 installationsClient = this.settingsProvider.get();
        x9.b_2<g> logTransport = this.logTransportFactory.get();
        RemoteConfigManager remoteConfigManager = this.remoteConfigManagerProvider.get();
        ha.a_2 configResolver = this.configResolverProvider.get();
        SessionManager sessionManager = this.sessionManagerProvider.get();
        // Values are passed in the order they were fetched, and that order has to line up with the
        // fa.d_2 constructor's parameter types.
        return new fa.d_2(appInstance, transport, installationsClient, logTransport, remoteConfigManager, configResolver, sessionManager);
    }
}
