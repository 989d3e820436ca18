/*
 * Shows one editorial article: onCreate reads the Article and an optional Section from the
 * fragment arguments, and O fills the article layout from them. The lazy dark colour and text
 * sizes read state set in onCreate, so onCreate must run before O. O hides each optional text view
 * whose value is null or blank, colours the rest from the section, and passes the article to
 * helper functions for video, body text and related articles.
 */
package app.article

import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.quatera.appmobile.R
import com.quatera.appmobile.adaptateurs.articles.addTextContents
import com.quatera.appmobile.adaptateurs.articles.bindRelatedArticles
import com.quatera.appmobile.adaptateurs.articles.bindVideoPlayer
import com.quatera.appmobile.composantes.BarreDefilement
import com.quatera.appmobile.composantes.BoutonFavoris
import com.quatera.appmobile.composantes.BoutonPartage
import com.quatera.appmobile.modele.emplacements.articles.Article
import com.quatera.appmobile.modele.emplacements.articles.ArticleChronique
import com.quatera.appmobile.modele.emplacements.articles.ArticleEditorial
import com.quatera.appmobile.modele.emplacements.articles.Personne
import com.quatera.appmobile.modele.reglages.TailleCaracteres
import com.quatera.appmobile.modele.sections.Section
import com.quatera.appmobile.modele.sections.SectionAccueil
import com.makeramen.roundedimageview.RoundedImageView
import images.ImageLoader
import article.view.AppUtils

class ArticleFragment4 : EditorialArticleFragment() {

    /**
     * Required argument: if it is missing or not an Article, the cast in onCreate throws.
     */
    lateinit var article: Article
    var section: Section? = null

    // Sur l'accueil, la couleur vient de la section de l'article
    val couleurFoncee: Int by lazy {
        // Computed once on first read: a SectionAccueil gives the article's own section colour,
        // another section gives its own colour, and no section gives 0.
        section.let { if (it is SectionAccueil) article.section.couleurFoncee else it?.couleurFoncee ?: 0 }
    }

    private val tailleCaracteres: TailleCaracteres by lazy {
        // The stored font size setting is an index into the list of sizes; because this is lazy, a
        // later change to that setting is not seen here.
        TailleCaracteres.obtenirTaillesCaracteres()[sessionManager.getParametres().tailleCaracteres]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        article = requireArguments().getSerializable("ARGUMENT_ARTICLE") as Article
        // A missing or non-Section argument gives null here, which the next lines replace with the
        // article's own section.
        section = requireArguments().getSerializable("ARGUMENT_SECTION") as? Section
        if (section == null) {
            section = article.section
        }
    }

    override fun O(view: View) {
        val chroniqueur: Personne? = when (article) {
            is ArticleEditorial -> (article as ArticleEditorial).chroniqueur
            is ArticleChronique -> (article as ArticleChronique).chroniqueur
            else -> null
        }

        val conteneurArticle = view.findViewById<NestedScrollView>(R.id.conteneurArticle)
        val defilement =
            view.findViewById<BarreDefilement>(R.id.barreDefilement).apply {
                section?.let {
                    setColors(it.couleurFoncee, it.couleurPale)
                }
                attachScrollProgress(conteneurArticle, article)
            }

        bindVideoPlayer(this, article)

        view.findViewById<TextView>(R.id.surtitreArticle).apply {
            // Null, empty or whitespace-only text hides the view with GONE so it takes no space.
            if (!article.surTitre.isNullOrBlank()) {
                setTextColor(couleurFoncee)
                text = article.surTitre
            } else {
                visibility = View.GONE
            }
        }

        view.findViewById<TextView>(R.id.titreArticle).apply {
            text = article.highlightTitre(T(), sessionManager)
            // TextView.textSize is set in scaled pixels, so the system font scale still applies on
            // top.
            textSize = tailleCaracteres.tailleTitre.toFloat()
        }

        view.findViewById<RoundedImageView>(R.id.photoChroniqueurArticle).apply {
            if (chroniqueur != null) {
                // A zero-saturation colour matrix draws the columnist photo in greyscale over a
                // white background.
                colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
                a()
                setBackgroundColor(Color.WHITE)
                ImageLoader.loadImage(m(), this, chroniqueur.urlImage)
            } else {
                visibility = View.GONE
            }
        }

        view.findViewById<TextView>(R.id.auteurArticle).run {
            // Priority: columnist first and last name, else a non-blank auteurLettre of an
            // ArticleChronique, else the default string; a chronique with a blank auteurLettre
            // shows the default.
            when {
                chroniqueur != null -> {
                    setText(String.format("%s %s", chroniqueur.prenom, chroniqueur.nom))
                }
                article is ArticleChronique && !(article as ArticleChronique).auteurLettre.isNullOrBlank() -> {
                    setText((article as ArticleChronique).auteurLettre)
                }
                else -> {
                    setText(R.string.media_defaut)
                }
            }
        }

        view.findViewById<TextView>(R.id.dateArticle).apply {
            text = article.obtenirDateFormatee()
        }

        view.findViewById<TextView>(R.id.soustitreArticle).apply {
            if (!article.sousTitre.isNullOrBlank()) {
                setTextColor(couleurFoncee)
                text = article.sousTitre
            } else {
                visibility = View.GONE
            }
        }

        view.findViewById<TextView>(R.id.preambuleArticle).apply {
            if (!article.preambule.isNullOrBlank()) {
                textSize = tailleCaracteres.tailleTexte.toFloat()
                // The preamble becomes a Spanned, and LinkMovementMethod makes its links respond
                // to taps, drawn in the section colour.
                text = AppUtils.toSpanned(article.preambule)
                setLinkTextColor(couleurFoncee)
                movementMethod = LinkMovementMethod.getInstance()
            } else {
                visibility = View.GONE
            }
        }

        addTextContents(
            this,
            article,
            article.obtenirTexteAvecExtras(),
            sessionManager,
            tracker,
            couleurFoncee,
            tailleCaracteres
        )

        view.findViewById<BoutonPartage>(R.id.boutonPartagerArticle).apply {
            setEmplacement(article)
        }

        view.findViewById<BoutonFavoris>(R.id.boutonFavorisArticle).apply {
            setContent(article, true)
        }

        bindRelatedArticles(this, article, tracker)

        val textesArticle = view.findViewById<LinearLayout>(R.id.textesArticle)
        val conteneurInfos = view.findViewById<LinearLayout>(R.id.conteneur_infos)
        val carteArticle = view.findViewById<View>(R.id.fragment_article_video_carte)

        // Called on every layout change of the scroll container, with the info container, text
        // column, scroll container and video card.
        conteneurArticle.addOnLayoutChangeListener(ArticleHeightListener(conteneurInfos, textesArticle, conteneurArticle, carteArticle))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
