package app.perf;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import garsarix.c_2;
import garsarix.h_2;

import p4.g;

import ta.i_2;

/**
 * Builds a new fa.d_2 on every get() call from seven providers. Nothing is cached here.
 */
public final class PerfInitializerFactory implements sh.a_2 {
    public final sh.a_2<s8.e_2> firebaseAppProvider;
    public final sh.a_2<RemoteConfigManager> remoteConfigManagerProvider;
    public final sh.a_2<ha.a_2> configResolverProvider;
    public final sh.a_2<SessionManager> sessionManagerProvider;
    public final sh.a_2<x9.b_2<i_2>> transportFactoryProvider;
    public final sh.a_2<y9.f_2> settingsProvider;
    public final sh.a_2<x9.b_2<g>> logTransportFactory;

    /**
     * The parameter order differs from both the field order and the fa.d_2 argument order. Each
     * assignment maps by name, so keep them aligned when reordering.
     */
    public PerfInitializerFactory(c_2 appInstanceProvider, ia.e_2 transportFactoryProvider, ia.d_2 settingsProvider, h_2 logTransportFactory, ia.f_2 remoteConfigManagerProvider, ia.b_2 configResolverProvider, ia.g sessionManagerProvider) {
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
        // The argument order must match the fa.d_2 constructor, not this class's constructor.
        return new fa.d_2(appInstance, transport, installationsClient, logTransport, remoteConfigManager, configResolver, sessionManager);
    }
}
