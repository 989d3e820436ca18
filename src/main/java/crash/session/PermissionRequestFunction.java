/*
 * Turns a delegate into a pending permission result: without a delegate the result is settled as
 * not determined at once, otherwise it is stored under the delegate and a task is posted through
 * the manager's e.
 */
package crash.session;

import bg.b_2;
import bg.c_2;
import bg.d_2;
import bg.e_2;
import bg.i_2;
import bg.m_2;

import com.urbanairship.UALog;

import gf.n_2;

public final class PermissionRequestFunction implements q.a_2 {
    public final Object manager;
    public final Object permission;

    public PermissionRequestFunction(Object obj, Object obj2) {
        this.manager = obj;
        this.permission = obj2;
    }

    @Override
    public final Object apply(Object obj) {
        // The constructor takes plain Objects, so these casts decide which types each slot must
        // hold.
        m_2 manager = (m_2) this.manager;
        b_2 permission = (b_2) this.permission;
        c_2 delegate = (c_2) obj;
        n_2 pendingResult = new n_2<>();
        if (delegate == null) {
            UALog.d("No delegate for permission %s", permission);
            pendingResult.b(new d_2(e_2.NOT_DETERMINED, false));
        } else {
            // The entry is stored under the map's lock before the task is posted, so the map
            // already holds it when that task is queued.
            synchronized (manager.g) {
                manager.g.put(delegate, pendingResult);
            }
            manager.e.post(new i_2(pendingResult, permission, delegate, manager));
        }
        return pendingResult;
    }
}
