// Stands in for Firebase Performance's AppStateMonitor (obfuscated ga.a_2): one shared monitor (a) of the app's
// activities, registered once (L), keeping the listeners told of the app's cold start (c).
package ga;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class a_2 implements Application.ActivityLifecycleCallbacks {
    private static final a_2 INSTANCE = new a_2();

    public boolean L;
    public final List<a_3> coldStartListeners = new ArrayList<>();

    public static a_2 a() {
        return INSTANCE;
    }

    public void c(a_3 listener) {
        coldStartListeners.add(listener);
    }

    public interface a_3 {
        void a();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    /**
     * Empty here, unlike the real monitor, which tracks foreground state here.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
