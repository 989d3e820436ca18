package notifications

import android.app.Application
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.quatera.appmobile.activites.ActiviteDemarrage
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.push.PushMessage
import dg.d_2
import e0.i0_2

/** Builds the tap intent for push notifications, attaching extras
 *  describing the push's type and its article or section. */
class AlertNotificationFactory(application: Application, options: AirshipConfigOptions) :
    dg.a_2(application, options) {
    override fun d(
        context: Context,
        builder: i0_2,
        arguments: d_2
    ): i0_2 {
        super.d(context, builder, arguments)
        val pushMessage: PushMessage = arguments.d
        val pushExtras: Bundle = pushMessage.d()

        // Determine the push type
        var pushType: Int
        // Any missing or unrecognised "type" value, including null, falls through to 2.
        when (pushExtras.getString("type")) {
            "article" -> pushType = 0
            "derniere_heure" -> pushType = 1
            "section" -> pushType = 3
            else -> pushType = 2
        }

        // Determine the push ID
        var pushId: Long
        // An article id wins over a section id when both are present; with neither, the id is -1.
        pushId = if (pushExtras.containsKey("article_id")) {
            // A present but non-numeric id makes toLong() throw NumberFormatException instead of
            // falling back to -1.
            pushExtras.getString("article_id")?.toLong() ?: -1L
        } else if (pushExtras.containsKey("section_id")) {
            pushExtras.getString("section_id")?.toLong() ?: -1L
        } else -1

        // Build the pending intent for the notification.
        // FLAG_UPDATE_CURRENT ensures that the existing
        // pending intent is updated with new intent extras.
        var pendingIntentFlags = PendingIntent.FLAG_UPDATE_CURRENT
        // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_UPDATE_CURRENT alone.
        if (Build.VERSION.SDK_INT >= 23) {
            pendingIntentFlags = pendingIntentFlags or PendingIntent.FLAG_IMMUTABLE
        }
        // The parent stack of ActiviteDemarrage is added first, so back navigation from the opened
        // screen follows its declared parents.
        builder.g = TaskStackBuilder.create(context)
            .addParentStack(ActiviteDemarrage::class.java)
            .addNextIntent(Intent(
                context,
                ActiviteDemarrage::class.java
            ).putExtra("CLE_PARAMETRE_ID", pushId)
             .putExtra("CLE_PARAMETRE_TYPE", pushType)
             .putExtra(
                 "EXTRA_ALERT_MESSAGE",
                 pushMessage.b["com.urbanairship.summary"] as String?))
            .getPendingIntent(arguments.a, pendingIntentFlags)

        return builder
    }
}
