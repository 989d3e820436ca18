// Stand-in for AndroidX's MutableLiveData under its obfuscated name (androidx.lifecycle.q_2); l is
// postValue: it sets the value on the main thread.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

public class q_2<T> extends LiveData<T> {
    public q_2() {
    }

    public q_2(T value) {
        super(value);
    }

    /**
     * Each call posts its own setValue; AndroidX keeps only the latest pending value.
     */
    public void l(T value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }
}
