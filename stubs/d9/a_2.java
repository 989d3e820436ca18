// Stands in for a Firebase Crashlytics analytics receiver (obfuscated d9.a_2): h takes an event's Bundle.
package d9;

import android.os.Bundle;

public interface a_2 {
    void h(Bundle bundle);
}
