/*
 * Holds the current activity and, per integer key, the toast on screen and a queue of waiting
 * toasts, which ToastHideTask and ToastDismissTask also read and change. The show functions
 * inflate a message layout and pass it to enqueue. enqueue either shows the toast at once or
 * queues it behind the active one; ToastDismissTask later pops the queue. onActivityChanged has to
 * be called whenever the activity changes so active toasts move to its window. openArticleMedia
 * picks how to open an article's media, either in the in-app video player or through an
 * ACTION_VIEW intent.
 */
package app.toast

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.util.AdBreakJson
import app.util.IntentHelper
import com.quatera.appmobile.R
import com.quatera.appmobile.activites.ActiviteLecteurVideo
import com.quatera.appmobile.modele.emplacements.articles.Article
import resources.ResourceHelper
import java.util.regex.Pattern

@SuppressLint("StaticFieldLeak")
object ToastManager {

    /**
     * Every public function here does nothing while this is null or destroyed, and toast windows
     * are added through this activity.
     */
    var activity: Activity? = null

    /**
     * Keyed by toast key; an entry exists only while toasts wait behind an active one, and
     * ToastDismissTask removes it once it is drained.
     */
    val queues = SparseArray<ArrayDeque<WindowToast>>()
    val activeToasts = SparseArray<WindowToast>()

    /**
     * Shows a toast if there is a live activity, otherwise does nothing.
     */
    @SuppressLint("InflateParams")
    fun showLoginRequiredToast() {
        if (activity != null && activity?.isDestroyed == false) {
            val view = LayoutInflater.from(activity!!).inflate(R.layout.toast_connexion_requise, null)
            view.findViewById<TextView>(R.id.texteConnexionRequise).setText(R.string.message_connexion_requise)
            enqueue(view)
        }
    }

    @SuppressLint("InflateParams")
    @JvmStatic
    fun showSyncErrorToast() {
        if (activity != null && activity?.isDestroyed == false) {
            val view = LayoutInflater.from(activity!!).inflate(R.layout.toast_probleme_synchro, null)
            view.findViewById<TextView>(R.id.texteProblemeSynchro).setText(R.string.message_probleme_synchro)
            enqueue(view)
        }
    }

    @SuppressLint("InflateParams")
    @JvmStatic
    fun showOfflineToast() {
        if (activity != null && activity?.isDestroyed == false) {
            val view = LayoutInflater.from(activity!!).inflate(R.layout.toast_hors_connexion, null)
            view.findViewById<TextView>(R.id.texteHorsConnexion).setText(R.string.message_hors_connexion)
            enqueue(view)
        }
    }

    /**
     * Updates the activity currently used by ToastManager and
     * if necessary move the current toasts to this activity.
     */
    fun onActivityChanged(activity: Activity) {
        // Each active toast whose context is a different activity is detached, then re-added
        // through the new activity's WindowManager. The view is only re-added when its layout
        // params hold no token, and any exception is ignored, so the toast may end up not shown.
        this.activity = activity
        for (i in 0 until activeToasts.size()) {
            val toast = activeToasts.valueAt(i)
            if (toast.context !== activity) {
                toast.removeFromWindow()
                toast.context = activity
                try {
                    (ResourceHelper.getSystemService(activity, WindowManager::class.java) as WindowManager?)?.also {
                        if (toast.layoutParams?.token == null)
                            it.addView(toast.view, toast.layoutParams)
                    }
                } catch (_: Exception) {}
            }
        }
    }

    // Ouvrir un article (lire, visionner ou écouter du contenu du média)
    @JvmStatic
    fun openArticleMedia(article: Article) {
        if (activity != null && activity?.isDestroyed == false) {
            val urlMedia = article.media
            // Without a connection only the offline toast is shown and nothing is opened.
            if (!AdBreakJson.isConnected(activity!!)) {
                showOfflineToast()
                return
            }
            // Si c'est du contenu du média jwplayer, ouvrir ajouter les paramètres dans l'intention
            val videos = article.videos
            // Only the first video is checked; a jwplayer video opens in ActiviteLecteurVideo with
            // an HLS manifest URL built from its code.
            if (videos != null && videos.size > 0) {
                val video = videos[0]
                if (video.type == "jwplayer") {
                    val i = Intent(activity!!, ActiviteLecteurVideo::class.java)
                    i.putExtra("urlVideo", "https://content.jwplatform.com/manifests/${video.code}.m3u8")
                    i.putExtra("urlArticle", article.url)
                    i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity?.startActivity(i)
                    return
                }
            }
            val youtube = Pattern.compile("((?:https?:)?//)?((?:www|m)\\.)?((?:youtube\\.com|youtu.be))(?:/)((?:[\\w\\-]+\\?v=|embed/|v/)?)([\\w\\-]+)(\\S+)?")
            val vimeo = Pattern.compile("((?:https?:)?//)?((?:www)\\.)?(vimeo\\.com)(?:/)([\\w\\-]+)(\\S+)?")
            val videoHtml = Pattern.compile("([^\"]*(?:\\.mp4|\\.mov|\\.avi|\\.mpeg))")
            val audioHtml = Pattern.compile("([^\"]*(?:\\.mp3|\\.m4a|\\.wav))")
            val i = Intent(Intent.ACTION_VIEW)
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val m1 = youtube.matcher(urlMedia)
            if (m1.find()) {
                i.data = Uri.parse(m1.group(0))
                activity?.also { IntentHelper.launch(it, i) }
                return
            }
            val m2 = vimeo.matcher(urlMedia)
            if (m2.find()) {
                i.data = Uri.parse(m2.group(0))
                activity?.also { IntentHelper.launch(it, i) }
                return
            }
            val m3 = videoHtml.matcher(urlMedia)
            if (m3.find()) {
                i.setDataAndType(Uri.parse(m3.group(0)), "video/*")
                activity?.also { IntentHelper.launch(it, i) }
                return
            }
            val m4 = audioHtml.matcher(urlMedia)
            if (m4.find()) {
                i.setDataAndType(Uri.parse(m4.group(0)), "audio/*")
                activity?.also { IntentHelper.launch(it, i) }
                return
            }
            // When no pattern matches, the raw media URL is opened with no type.
            i.data = Uri.parse(urlMedia)
            activity?.also { IntentHelper.launch(it, i) }
        }
    }

    fun enqueue(contentView: View) {
        if (activity != null && activity?.isDestroyed == false) {
            // All toasts from here use key 0, so they share one queue and show one at a time, each
            // for 6500 ms.
            val durationMs = 6500
            val popup = WindowToast(0, durationMs, activity!!, contentView, true)
            if (activeToasts.get(0) != popup) {
                // A toast already on screen for key 0 makes the new one wait at the end of the
                // queue; otherwise it becomes active and is added right away.
                if (activeToasts.get(0) != null) {
                    if (queues.get(0) == null) {
                        queues.put(0, ArrayDeque())
                    }
                    queues.get(0).addLast(popup)
                } else {
                    activeToasts.put(0, popup)
                    popup.addToWindow()
                }
            }
        }
    }
}
