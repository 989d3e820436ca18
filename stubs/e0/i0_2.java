// Stand-in for AndroidX's NotificationCompat.Builder: the title, text and small icon of the notification, and its
// content intent (g); b() builds it.
package e0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

public class i0_2 {
    private final Context context;
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int icon;

    public i0_2(Context context) {
        this.context = context;
    }

    public final Notification b() {
        // Always auto-cancels; NotificationCompat needs setAutoCancel.
        return new Notification.Builder(context).setContentTitle(e).setContentText(f).setSmallIcon(icon)
                .setContentIntent(g).setAutoCancel(true).build();
    }
}
