// Stands in for Airship's permission prompt task (obfuscated bg.i_2): asks the delegate for the permission. The
// prompt is a device here: nothing is shown and the result stays pending.
package bg;

import gf.n_2;

public final class i_2 implements Runnable {
    public final n_2 pendingResult;
    public final b_2 permission;
    public final c_2 delegate;
    public final m_2 manager;

    public i_2(n_2 pendingResult, b_2 permission, c_2 delegate, m_2 manager) {
        this.pendingResult = pendingResult;
        this.permission = permission;
        this.delegate = delegate;
        this.manager = manager;
    }

    @Override
    public void run() {
    }
}
