/*
 * Builds the body of the article screen inside a fragment's inflated view. It adds an
 * authors-and-date line, the header image with its credit and icon, the article text as WebViews
 * mixed with ad views, the related-articles list and an embedded video player. Each function looks
 * up its own target views by id through requireView, so every call must happen after the
 * fragment's view exists. bindHeaderImage and bindVideoPlayer both act on the image container:
 * both hide it when the first video's type is "jwplayer". Styled text is built in a
 * SpannableStringBuilder and frozen into a SpannedString before it is shown.
 */
package com.quatera.appmobile.adaptateurs.articles

import android.annotation.SuppressLint
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.favoris.RelatedArticlesAdapter
import com.quatera.appmobile.R
import com.quatera.appmobile.modele.emplacements.articles.Article
import com.quatera.appmobile.modele.emplacements.publicites.Publicite
import com.quatera.appmobile.modele.reglages.TailleCaracteres
import app.article.ArticleLinkClient
import app.article.AutoHeightWebClient
import app.article.VideoPauseScrollListener
import ha.ParallaxScrollListener
import images.ImageLoader
import article.view.CustomTypefaceSpan
import article.view.DefaultWebViewClient
import article.view.VideoChromeClient
import article.view.AppUtils.createAdView
import article.view.AppUtils.dpToPx
import article.view.AppUtils.formatHexColor
import article.view.AppUtils.getScreenSize
import article.view.AppUtils.parseAds
import app.session.SessionManager2
import app.ui.handlers.SupprimerCompteClickListener
import app.analytics.PianoTracker
import app.player.ui.ScreenClickListener
import kotlin.math.roundToInt

/**
 * Adds one styled TextView to the authors container, showing the authors followed by the
 * upper-cased date. Blank parts are left out, so with both blank the view is added with empty
 * text.
 */
fun addAuthors(
    fragment: Fragment,
    auteurs: String?, dateCreation: String?,
    couleurAuteurs: Int = Color.parseColor("#171717"),
    policeAuteurs: Int = R.font.publico_bold,
    couleurDate: Int = Color.parseColor("#868686"),
    tailleDate: Float = 14f
) {
    val conteneur = fragment.requireView().findViewById<ViewGroup>(R.id.conteneurAuteursArticle)
    val textView = AppCompatTextView(fragment.requireContext(), null)
    // The base size applies to the whole view, so the authors are drawn at tailleDate and the date
    // at 0.67 of it, e.g. 14dp gives about 9.4dp.
    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, tailleDate)
    textView.setTextColor(couleurAuteurs)
    textView.typeface = ResourcesCompat.getFont(fragment.requireContext(), policeAuteurs)

    val founisseurDeTexte = SpannableStringBuilder()

    if (!auteurs.isNullOrBlank()) {
        founisseurDeTexte.append(auteurs)
    }

    if (!dateCreation.isNullOrBlank()) {
        // The two-space separator is added only after authors, so a lone date starts at index 0;
        // authors of 3 characters put the date's start at 5.
        if (founisseurDeTexte.isNotEmpty()) {
            founisseurDeTexte.append("  ")
        }
        // The date is drawn smaller, in its own font and colour, after the authors
        val styles = arrayOf(
            CustomTypefaceSpan(ResourcesCompat.getFont(fragment.requireContext(), R.font.graphik_regular)),
            ForegroundColorSpan(couleurDate),
            RelativeSizeSpan(0.67f)
        )
        // The start is taken before appending so the spans cover the date only and not the
        // authors.
        val debutDeDate = founisseurDeTexte.length
        founisseurDeTexte.append(dateCreation.uppercase())

        for (style in styles) {
            founisseurDeTexte.setSpan(style, debutDeDate, founisseurDeTexte.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    // Copies the builder into an immutable spanned string, keeping the date spans.
    textView.text = SpannedString(founisseurDeTexte)
    // The container is not cleared, so each call stacks another line under the previous ones.
    conteneur.addView(textView)
}

/**
 * Fills the text container in the order given by parseAds. Each String piece becomes a
 * JavaScript-enabled WebView rendered from the contenu_webview template, and each Publicite
 * becomes an ad view unless the current user is not targeted.
 */
@SuppressLint("SetJavaScriptEnabled")
@Suppress("DEPRECATION")
fun addTextContents(
    fragment: Fragment,
    article: Article,
    contenusTextuelsBruts: String,
    sessionManager: SessionManager2,
    pianoTracker: PianoTracker,
    couleurBordures: Int,
    tailleCaracteres: TailleCaracteres
) {
    val conteneur = fragment.requireView().findViewById<LinearLayout>(R.id.textesArticle)

    // This WebView setting is process-wide; it is on only when the app's debuggable flag is set.
    WebView.setWebContentsDebuggingEnabled(
        (fragment.requireContext().applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    )
    // Cookie acceptance is also global to the app, not just to these views.
    CookieManager.getInstance().setAcceptCookie(true)

    // The raw text is split into HTML fragments and ad units, each getting its own view
    for (contenu: Any in parseAds(contenusTextuelsBruts)) {
        if (contenu is String) {
            val vue = WebView(fragment.requireContext())
            vue.isVerticalScrollBarEnabled = false
            vue.isHorizontalScrollBarEnabled = false
            vue.setBackgroundColor(0)
            // Font size follows the user's text-size setting, so changing it needs the views to be
            // rebuilt.
            vue.settings.defaultFontSize = tailleCaracteres.tailleTexte

            vue.settings.javaScriptEnabled = true
            vue.webViewClient = ArticleLinkClient(article, fragment, sessionManager, pianoTracker)

            val couleurCorps = ContextCompat.getColor(fragment.requireContext(), R.color.texteArticle)

            // Positional format arguments; their order must match the placeholders in the
            // contenu_webview string resource.
            val args = arrayOf(contenu, formatHexColor(couleurCorps), formatHexColor(couleurBordures), "article")
            val texteHTML = fragment.resources.getString(R.string.contenu_webview, *args)

            // The fixed base URL gives relative links and scripts in the fragment a localhost
            // origin; links are handled by ArticleLinkClient set above.
            vue.loadDataWithBaseURL("http://localhost/", texteHTML, "text/html; charset=UTF-8", null, null)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each fragment takes full width and
            // its content height.
            conteneur.addView(vue, -1, -2)
        } else if (contenu is Publicite) {
            val unite = contenu
            // Untargeted units get no view at all, so no gap is left where they would be.
            if (!unite.utilisateurEstCible(sessionManager.getUtilisateur())) {
                continue
            }

            val vue = createAdView(fragment.requireContext(), unite, null)

            val parametres = LinearLayout.LayoutParams(
                -1,
                -2
            )
            // Negative side margins let the ad span the article's full width
            parametres.bottomMargin = dpToPx(16)
            // Each side margin is the negated marge_article dimension, pulling the ad outward by
            // that amount on both sides.
            parametres.leftMargin = -fragment.resources.getDimensionPixelSize(R.dimen.marge_article)
            parametres.rightMargin = -fragment.resources.getDimensionPixelSize(R.dimen.marge_article)
            conteneur.addView(vue, parametres)
        }
    }
}

/**
 * Hides the header when photos are off, there are no images, or the first video is a "jwplayer"
 * one that takes the header instead. Otherwise the image height is the screen height times
 * ratio_image_ecran (2000px × 0.4 would give 800px). Only the first image is loaded.
 */
fun bindHeaderImage(fragment: Fragment, article: Article) {
    val scrollView = fragment.requireView().findViewById<NestedScrollView>(R.id.conteneurArticle)
    val conteneurImageIcone = fragment.requireView().findViewById<FrameLayout>(R.id.conteneurImageIcone)
    val imageArticle = fragment.requireView().findViewById<ImageView>(R.id.imageArticle)
    val iconeArticle = fragment.requireView().findViewById<ImageView>(R.id.iconeArticle)
    val creditPourImageHorizontale = fragment.requireView().findViewById<TextView>(R.id.creditPhotoArticle)

    if (!article.afficherPhoto || article.images.isEmpty() || article.videos.firstOrNull()?.type == "jwplayer") {
        iconeArticle.visibility = View.GONE
        conteneurImageIcone.visibility = View.GONE
        // Nullable access tolerates a layout that has no credit view.
        creditPourImageHorizontale?.visibility = View.GONE
    } else {
        val layoutParamsImage = imageArticle.layoutParams
        val tailleEcran = getScreenSize(fragment.requireContext())
        layoutParamsImage.height =
            (tailleEcran.y * ResourcesCompat.getFloat(fragment.resources, R.dimen.ratio_image_ecran)).roundToInt()
        ImageLoader.loadImage(fragment.requireContext(), imageArticle, article.images[0].url)

        // Media takes priority: an audio or media icon opens ScreenClickListener; without media
        // the icon shows a gallery for more than one image, else zoom.
        if (article.media.isNotEmpty()) {
            iconeArticle.setImageResource(if (article.possedeAudio) R.drawable.ic_audio else R.drawable.ic_media)
            conteneurImageIcone.setOnClickListener(ScreenClickListener(article, 5))
        } else {
            iconeArticle.setImageResource(if (article.images.size > 1) R.drawable.ic_galerie_photo else R.drawable.ic_zoom)
            conteneurImageIcone.setOnClickListener(SupprimerCompteClickListener(1, fragment, article))
        }

        val founisseurDeTexte = SpannableStringBuilder()

        // The credit is upper-cased and grey; the caption follows on a new line in the default
        // colour, so credit "abc" and caption "Port" give "ABC\nPort".
        if (!article.images[0].credits.isNullOrBlank()) {
            val couleurCredit = Color.parseColor("#868686")
            val styleCredit = ForegroundColorSpan(couleurCredit)

            val debutDeSectionCredit = founisseurDeTexte.length
            founisseurDeTexte.append(article.images[0].credits.uppercase())
            founisseurDeTexte.setSpan(
                styleCredit,
                debutDeSectionCredit,
                founisseurDeTexte.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        if (!article.images[0].legende.isNullOrBlank()) {
            if (founisseurDeTexte.isNotEmpty()) {
                founisseurDeTexte.append('\n')
            }
            founisseurDeTexte.append(article.images[0].legende)
        }

        val textePourImageHorizontale = SpannedString(founisseurDeTexte)

        // With neither credit nor caption the credit view is hidden instead of left blank.
        if (textePourImageHorizontale.isNotEmpty()) {
            creditPourImageHorizontale?.text = textePourImageHorizontale
        } else {
            creditPourImageHorizontale?.visibility = View.GONE
        }
    }
    // The parallax listener is attached in both branches, even when the header is hidden.
    scrollView.setOnScrollChangeListener(ParallaxScrollListener(imageArticle))
}

/**
 * Shows related articles in a vertical list, or hides their whole container when there are none.
 */
fun bindRelatedArticles(fragment: Fragment, article: Article, pianoTracker: PianoTracker) {
    val articlesLies = article.articlesRelies
    if (articlesLies.isNotEmpty()) {
        val listeArticlesRelies = fragment.requireView().findViewById<RecyclerView>(R.id.listeArticlesRelies)
        // Nested scrolling is off so the list moves with the outer article scroll view rather than
        // scrolling on its own.
        listeArticlesRelies.isNestedScrollingEnabled = false
        listeArticlesRelies.adapter =
            RelatedArticlesAdapter(fragment.requireActivity(), article, pianoTracker)
        listeArticlesRelies.layoutManager = LinearLayoutManager(fragment.requireContext())
    } else {
        val conteneurArticlesRelies =
            fragment.requireView().findViewById<LinearLayout>(R.id.conteneurArticlesRelies)
        conteneurArticlesRelies.visibility = View.GONE
    }
}

/**
 * Drives the embedded player through an observer on the view's lifecycle, so it follows the view
 * and not the fragment. Setup runs once, on the first resume; every resume then plays and every
 * pause pauses through JavaScript calls.
 */
@SuppressLint("SetJavaScriptEnabled")
fun bindVideoPlayer(fragment: Fragment, article: Article) {
    val vueConteneur = fragment.requireView().findViewById<LinearLayout>(R.id.fragment_article_vue_conteneur)
    val scrollView = fragment.requireView().findViewById<NestedScrollView>(R.id.conteneurArticle)
    val conteneurImageIcone = fragment.requireView().findViewById<FrameLayout>(R.id.conteneurImageIcone)
    val videoView = fragment.requireView().findViewById<WebView>(R.id.fragment_article_video_carte)

    // The player is set up on the first resume, then played and paused with the view's lifecycle
    fragment.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        // Guards the one-time setup within a single view lifecycle.
        var videoStarted = false

        override fun onCreate(owner: LifecycleOwner) = Unit

        override fun onStart(owner: LifecycleOwner) = Unit

        override fun onResume(owner: LifecycleOwner) {
            if (!videoStarted) {
                val video = article.videos?.firstOrNull()
                // A missing video or any type other than "jwplayer" falls to the else branch,
                // which shows the image container and hides the player.
                val showHeader = video?.type == "jwplayer"

                if (showHeader) {
                    conteneurImageIcone?.visibility = View.GONE
                    videoView.visibility = View.VISIBLE
                    videoView.webViewClient = DefaultWebViewClient()
                    videoView.webChromeClient = VideoChromeClient(fragment.requireActivity())
                    videoView.setBackgroundColor(0)
                    videoView.settings.javaScriptEnabled = true
                    videoView.webViewClient = AutoHeightWebClient(vueConteneur)

                    // The page is loaded only when both code and lecteur are present; otherwise
                    // the player view stays visible with nothing loaded.
                    if (video!!.code != null && video.lecteur != null) {
                        videoView.loadUrl("https://www.news.example/jwplayer/proxy/${video.code}/${video.lecteur}")
                        // The pause listener is registered on the scroll view's tree observer only
                        // when a page was loaded.
                        scrollView.viewTreeObserver.addOnScrollChangedListener(
                            VideoPauseScrollListener(
                                videoView,
                                scrollView
                            )
                        )

                    }
                } else {
                    conteneurImageIcone?.visibility = View.VISIBLE
                    videoView.visibility = View.GONE
                }

                videoStarted = true
            }

            // Runs on every resume, after setup on the first, so returning to the screen resumes
            // playback.
            videoView.evaluateJavascript("jwplayer().play()", null)
        }

        override fun onPause(owner: LifecycleOwner) {
            // Pauses whenever the view's lifecycle leaves the resumed state, such as when the
            // screen goes to the background.
            videoView.evaluateJavascript("jwplayer().pause()", null)
        }

        override fun onStop(owner: LifecycleOwner) = Unit

        override fun onDestroy(owner: LifecycleOwner) {
            // Clears the flag when the view lifecycle ends.
            videoStarted = false
        }
    })
}
