// Stands in for AndroidX WorkManager's WorkManagerImpl (obfuscated t2.a0_2): d gets the one instance, which holds
// the work database (c) and the constraint trackers (j).
package t2;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

public final class a0_2 {
    private static a0_2 instance;

    public final WorkDatabase c = new WorkDatabase();
    public final z2.p_2 j = new z2.p_2();

    /**
     * Creates one on first call; WorkManagerImpl throws IllegalStateException unless initialized.
     */
    public static synchronized a0_2 d(Context context) {
        if (instance == null) {
            instance = new a0_2();
        }
        return instance;
    }
}
