// Stands in for FirebasePerformance (obfuscated fa.d_2): keeps what it is built from; e is the shared logger.
package fa;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

public class d_2 {
    public static final ja.a_2 e = ja.a_2.d();

    public final s8.e_2 app;
    public final x9.b_2<ta.i_2> remoteConfigComponent;
    public final y9.f_2 installations;
    public final x9.b_2<p4.g> transportFactory;
    public final RemoteConfigManager remoteConfigManager;
    public final ha.a_2 configResolver;
    public final SessionManager sessionManager;

    /**
     * Only stores its arguments; FirebasePerformance also gives the app context to its config
     * resolver and session manager.
     */
    public d_2(s8.e_2 app, x9.b_2<ta.i_2> remoteConfigComponent, y9.f_2 installations, x9.b_2<p4.g> transportFactory,
            RemoteConfigManager remoteConfigManager, ha.a_2 configResolver, SessionManager sessionManager) {
        this.app = app;
        this.remoteConfigComponent = remoteConfigComponent;
        this.installations = installations;
        this.transportFactory = transportFactory;
        this.remoteConfigManager = remoteConfigManager;
        this.configResolver = configResolver;
        this.sessionManager = sessionManager;
    }
}
