// Stands in for Firebase Performance's ConfigResolver (obfuscated ha.a_2): one shared resolver (e) reading the
// remote config manager (a) and the device cache (c), which holds no flags here; d is the shared logger.
package ha;

import android.content.Context;

import com.google.firebase.perf.config.RemoteConfigManager;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static final ja.a_2 d = ja.a_2.d();

    public final RemoteConfigManager a = RemoteConfigManager.getInstance();
    public final DeviceCache c = new DeviceCache();

    public static a_2 e() {
        return INSTANCE;
    }

    /**
     * Always empty here, unlike Firebase, which reads stored config.
     */
    public qa.e_2<Boolean> a(c_2 flag) {
        return new qa.e_2<>(null);
    }

    public boolean t() {
        return a(c_2.S()).b();
    }

    public static final class DeviceCache {
        public Context context;

        public void b(Context context) {
            this.context = context;
        }
    }
}
