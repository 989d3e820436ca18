// Stand-in for Airship's NotificationArguments: the notification's id (a) and the push it shows (d).
package dg;

import com.urbanairship.push.PushMessage;

public final class d_2 {
    public final int a;
    public final PushMessage d;

    public d_2(int notificationId, PushMessage message) {
        this.a = notificationId;
        this.d = message;
    }
}
