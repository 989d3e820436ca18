// Stands in for Airship's PermissionsManager (obfuscated bg.m_2): the pending requests by permission delegate
// (g, and h in another version of the code), the main-thread handler (e) requests are posted to and the consumers
// told of each granted permission (c).
package bg;

import android.os.Handler;
import android.os.Looper;

import gf.n_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class m_2 {
    public final Map<c_2, n_2> g = new HashMap<>();
    public final Map<c_2, n_2> h = new HashMap<>();
    public final Handler e = new Handler(Looper.getMainLooper());
    public final List<p0.a_2> c = new CopyOnWriteArrayList<>();
}
