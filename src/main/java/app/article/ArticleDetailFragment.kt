/*
 * Builds the detail screen of one article from the serialized Article and optional Section passed
 * as fragment arguments. onCreate must run before onViewCreated: it fills the lateinit article and
 * the section, which the lazy colour and text-size values read on first use. onViewCreated then
 * fills the scroll bar, the surtitre, title, authors, date, preamble, body, share and favourite
 * buttons and related articles. Most of this work is handed to helper functions that receive this
 * fragment.
 */
package app.article

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.quatera.appmobile.R
import com.quatera.appmobile.adaptateurs.articles.addAuthors
import com.quatera.appmobile.adaptateurs.articles.addTextContents
import com.quatera.appmobile.adaptateurs.articles.bindHeaderImage
import com.quatera.appmobile.adaptateurs.articles.bindRelatedArticles
import com.quatera.appmobile.adaptateurs.articles.bindVideoPlayer
import com.quatera.appmobile.composantes.BarreDefilement
import com.quatera.appmobile.composantes.BoutonFavoris
import com.quatera.appmobile.composantes.BoutonPartage
import com.quatera.appmobile.modele.emplacements.articles.Article
import com.quatera.appmobile.modele.emplacements.articles.ArticleEnquete
import com.quatera.appmobile.modele.emplacements.articles.ArticleIdees
import com.quatera.appmobile.modele.emplacements.articles.ArticleLibreOpinion
import com.quatera.appmobile.modele.reglages.TailleCaracteres
import com.quatera.appmobile.modele.sections.Section
import com.quatera.appmobile.modele.sections.SectionAccueil
import article.view.AppUtils

class ArticleDetailFragment : ArticleFragment3() {

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var article: Article
    var section: Section? = null

    /**
     * Computed once, on first read in onViewCreated, after onCreate has set section. Under a
     * SectionAccueil it takes the article's own section colour; a null section gives 0.
     */
    private val couleurFoncee by lazy {
        val currentSection = section
        if (currentSection is SectionAccueil) {
            // utilisation de la couleur de la section de l'article dans l'accueil
            article.section.couleurFoncee
        } else {
            currentSection?.couleurFoncee ?: 0
        }
    }

    /**
     * Looks up the size set for the user's stored setting. It is read once per fragment instance,
     * so a settings change only affects fragments created afterwards.
     */
    private val tailleCaracteres by lazy { TailleCaracteres.obtenirTaillesCaracteres()[sessionManager.getParametres().tailleCaracteres] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // récupération de l'article passé en argument
        article = requireArguments().getSerializable("ARGUMENT_ARTICLE") as Article
        // récupération de la section dont cet article est issu
        section = requireArguments().getSerializable("ARGUMENT_SECTION") as? Section
        // The section argument is optional, and the safe cast also yields null for a value of
        // another type. In either case the article's own section is used. The article argument
        // uses a hard cast, so a missing or wrong one throws.
        if (section == null) {
            section = article.section
        }
    }

    override fun onViewCreated(view: View) {

        // conteneur de l'article
        val conteneurArticle = view.findViewById<NestedScrollView>(R.id.conteneurArticle)
        // barre de défilement liée au conteneur de l'article
        val barreDefilement = view.findViewById<BarreDefilement>(R.id.barreDefilement)
        // couleur de la barre de défilement
        section?.let {
            // Without a section the bar keeps its default colours.
            barreDefilement.setColors(it.couleurFoncee, it.couleurPale)
        }
        // Links the bar to the scroll container so it tracks reading progress through this
        // article.
        barreDefilement.attachScrollProgress(conteneurArticle, article)

        // Affichage de l'image
        bindHeaderImage(this, article)

        // Lecteur vidéo
        bindVideoPlayer(this, article)

        val surtitre = view.findViewById<TextView>(R.id.surtitreArticle)
        // en cas de surtitre vide ou à un type d'article pour lesquels il n'y a pas de surTitre
        if (article.surTitre.isNullOrBlank() || article is ArticleLibreOpinion || article is ArticleIdees) {
            // Opinion and ideas articles never show the surtitre, even when one is set. GONE also
            // frees its layout space.
            surtitre.visibility = View.GONE
        } else {
            // This is the first read of couleurFoncee, which triggers its lazy computation.
            surtitre.setTextColor(couleurFoncee)
            surtitre.text = article.surTitre
        }

        // Titre de l'article
        val titre = view.findViewById<TextView>(R.id.titreArticle)
        titre.text = article.highlightTitre(requireContext(), sessionManager)
        titre.textSize = tailleCaracteres.tailleTitre.toFloat()

        //Affichage de l'auteur
        if (article.collaborateurs.isNotEmpty()) {
            // Adds one author entry per collaborator. A null first or last name becomes "", and
            // trim drops the leftover space: prenom null, nom "Roy" gives " Roy", then "Roy".
            article.collaborateurs.forEach { personne ->
                val nom = String.format("%s %s", personne.prenom ?: "", personne.nom ?: "")
                addAuthors(
                    this,
                    nom.trim(),
                    personne.organisation,
                )
            }
        } else if (!(article as? ArticleIdees)?.auteurLettre.isNullOrBlank()) {
            // Reached only with no collaborators. The safe cast in the condition guarantees that
            // this hard cast succeeds.
            val articleIdees = (article as ArticleIdees)
            addAuthors(
                this,
                articleIdees.auteurLettre,
                articleIdees.auteurPresentation,
            )
        } else if (!(article as? ArticleLibreOpinion)?.auteurLettre.isNullOrBlank()) {
            // Same fallback for opinion articles, using their letter author and presentation.
            val articleIdees = (article as ArticleLibreOpinion)
            addAuthors(
                this,
                articleIdees.auteurLettre,
                articleIdees.auteurPresentation,
            )
        }

        //Ajout de la date de l'article
        val dateArticle = view.findViewById<TextView>(R.id.dateArticle)
        dateArticle.text = article.obtenirDateFormatee()

        // Affichage du conteneur de l'enquête
        if (article is ArticleEnquete) {
            // Any other article type keeps the container's visibility from the layout.
            view.findViewById<View>(R.id.enquete_conteneur).visibility = View.VISIBLE
        }

        //Ajout du preampule de l'article
        val preambuleArticle = view.findViewById<TextView>(R.id.preambuleArticle)
        if (article.preambule.isNullOrBlank()) {
            preambuleArticle.visibility = View.GONE
        } else {
            preambuleArticle.textSize = tailleCaracteres.tailleTexte.toFloat()

            // The preamble is turned into spanned text. LinkMovementMethod is what makes its link
            // spans respond to taps, and they are tinted with the section colour.
            preambuleArticle.text = AppUtils.toSpanned(article.preambule)
            preambuleArticle.setLinkTextColor(couleurFoncee)
            preambuleArticle.movementMethod = LinkMovementMethod.getInstance() // rendre les liens cliquables
        }

        //Ajout du texte de l'article
        val texteArticle = article.obtenirTexteAvecExtras()

        // The body, with its extras, is rendered by the helper using the same colour and text
        // sizes as the header.
        addTextContents(
            this,
            article,
            texteArticle,
            sessionManager,
            tracker,
            couleurFoncee,
            tailleCaracteres
        )

        //Boutons Partager et Favoris
        val boutonPartage =
            view.findViewById<BoutonPartage>(R.id.boutonPartagerArticle)
        boutonPartage.setEmplacement(article)

        val boutonFavoris =
            view.findViewById<BoutonFavoris>(R.id.boutonFavorisArticle)
        // The favourite button gets the article together with a true flag.
        boutonFavoris.setContent(article, true)

        //Articles reliés
        bindRelatedArticles(this, article, tracker)
    }
}
