// Stands in for AndroidX WorkManager's WorkerFactory: a makes the worker of the named class with its
// (Context, WorkerParameters) constructor, or gives null when it can't.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    public final c_2 a(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        try {
            return Class.forName(workerClassName).asSubclass(c_2.class)
                    .getDeclaredConstructor(Context.class, WorkerParameters.class)
                    .newInstance(appContext, workerParameters);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
