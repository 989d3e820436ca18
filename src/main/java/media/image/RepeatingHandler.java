/*
 * Each time it handles a message, it sends itself an empty message one second later, so it ticks
 * once per second.
 */
package media.image;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class RepeatingHandler extends Handler {
    public RepeatingHandler(Looper looper) {
        super(looper);
    }

    @Override
    public final void handleMessage(Message msg) {
        sendMessageDelayed(obtainMessage(), 1000L);
    }
}
