// Stands in for Firebase Messaging's broadcast processor (obfuscated da.m_2). Push delivery is a device here: b
// delivers nothing.
package da;

import android.content.Context;
import android.content.Intent;

public final class m_2 {
    public m_2(Context context) {
    }

    public Object b(Intent intent) {
        return null;
    }
}
