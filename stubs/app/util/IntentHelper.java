// Stand-in for AndroidX's ContextCompat.startActivity (outlined as app.util.IntentHelper).
package app.util;

import android.content.Context;
import android.content.Intent;

public final class IntentHelper {
    private IntentHelper() {
    }

    public static void launch(Context context, Intent intent) {
        context.startActivity(intent);
    }
}
