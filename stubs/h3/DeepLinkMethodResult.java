// Stand-in for DeepLinkDispatch's DeepLinkMethodResult: the intent to start (a) or the task stack to start (b).
package h3;

import android.app.TaskStackBuilder;
import android.content.Intent;

public final class DeepLinkMethodResult {
    public final Intent a;
    public final TaskStackBuilder b;

    public DeepLinkMethodResult(Intent intent, TaskStackBuilder taskStackBuilder) {
        this.a = intent;
        this.b = taskStackBuilder;
    }
}
