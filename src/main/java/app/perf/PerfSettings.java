/*
 * Adapts the shared config object to wa.b_2. It reports the PERFORMANCE kind, decides from config
 * flags whether collection is on, and forwards each event's state to the session manager.
 */
package app.perf;

import com.google.firebase.perf.session.SessionManager;

import ha.c_2;
import ha.l_2;

public final class PerfSettings implements wa.b_2 {
    public final ha.a_2 configInstance;

    public PerfSettings(ha.a_2 configInstance) {
        this.configInstance = configInstance;
    }

    @Override
    public final boolean a() {
        ha.a_2 config = configInstance;
        config.getClass();
        l_2.S().getClass();
        qa.e_2<Boolean> enabledFlag = config.a.getBoolean("fpr_enabled");
        // Either source returning true is enough; when both are false the method returns false
        // without consulting the shared config's t().
        boolean enabled = config.a(c_2.S()).b() || enabledFlag.b();
        if (!enabled) {
            return false;
        }
        return ha.a_2.e().t();
    }

    @Override
    public final wa.b_2.a_2 b() {
        return wa.b_2.a_2.PERFORMANCE;
    }

    @Override
    public final void c(wa.b_2.b_3 event) {
        na.a_2 appState = na.a_2.d(event.a);
        SessionManager.getInstance().updatePerfSession(appState);
    }
}
