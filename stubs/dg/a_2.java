// Stand-in for Airship's AirshipNotificationProvider: builds the notification of a push (b): the app's name as
// title, the push's alert as text, the app's icon, then lets the app extend the builder (d).
package dg;

import android.app.Notification;
import android.content.Context;

import com.urbanairship.AirshipConfigOptions;

import e0.i0_2;

public class a_2 {

    /**
     * The config options are ignored; Airship's provider takes its icon and accent color from
     * them.
     */
    public a_2(Context context, AirshipConfigOptions options) {
    }

    public i0_2 d(Context context, i0_2 builder, d_2 arguments) {
        return builder;
    }

    public final Notification b(Context context, d_2 arguments) {
        i0_2 builder = new i0_2(context);
        builder.e = context.getApplicationInfo().loadLabel(context.getPackageManager());
        builder.f = arguments.d.c();
        builder.icon = context.getApplicationInfo().icon != 0 ? context.getApplicationInfo().icon : android.R.drawable.ic_dialog_info;
        return d(context, builder, arguments).b();
    }
}
