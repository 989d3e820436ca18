/*
 * Intercepts link taps inside an article's WebView. A photo-extra link opens that extra's image
 * gallery, a link on the site opens the linked article in the app, and any other URL goes out as
 * an ACTION_VIEW intent. Every path returns true, so the WebView never loads the URL itself.
 */
package app.article

import app.analytics.PianoTracker
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import b9.e_2
import com.quatera.appmobile.modele.emplacements.articles.Article
import app.session.SessionManager2
import article.view.AppUtils

class ArticleLinkClient(
    private val article: Article,
    private val fragment: Fragment,
    private val stateCallback: SessionManager2,
    private val ratingCallback: PianoTracker
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        url
            .takeIf { it.startsWith("app://photo_extra_") }
            ?.run {
                val id = substring(18).toLong()
                article.extras.firstOrNull { it.id == id }?.afficherGalerieImage(fragment.requireContext())
                return true
            }

        // The article id is the third path segment, or else the second one
        if (url.contains("journal.example/")) {
            try {
                // For the path "sport/hockey/12345/titre", segment 2 is 12345. For "hockey/12345",
                // reading segment 2 throws, so the second attempt reads segment 1. If both
                // attempts fail, the URL falls through to the external intent.
                AppUtils.loadArticle(fragment.requireActivity(),
                    url.substring(url.indexOf("journal.example/") + "journal.example/".length).split("/")[2].toLong(), null, stateCallback, ratingCallback, article)
                return true
            } catch (e: Exception) {
            }

            try {
                AppUtils.loadArticle(fragment.requireActivity(),
                    url.substring(url.indexOf("journal.example/") + "journal.example/".length).split("/")[1].toLong(), null, stateCallback, ratingCallback, article)
                return true
            } catch (e: Exception) {
            }
        }

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // When no app can handle the URL, the error is logged and the tap is still consumed.
        try {
            fragment.startActivity(intent, null)
        } catch (e: ActivityNotFoundException) {
            Log.e(AppUtils::class.java.simpleName, e.message, e)
            e_2.a().b(e)
        }
        return true
    }
}
