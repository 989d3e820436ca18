/*
 * Shows a briefing article. onCreate reads the article and an optional section from the fragment
 * arguments, falling back to the article's own section. onViewCreated then fills the view in
 * order: scroll progress bar, title, authors, lead and numbered subjects. Each subject becomes an
 * HTML fragment passed to addTextContents with the lazily resolved border colour and text size.
 * Both lazies read article, section or sessionManager, so they must not be read before onCreate
 * has run.
 */
package app.article

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.quatera.appmobile.R
import com.quatera.appmobile.adaptateurs.articles.addAuthors
import com.quatera.appmobile.adaptateurs.articles.addTextContents
import com.quatera.appmobile.composantes.BarreDefilement
import com.quatera.appmobile.composantes.BoutonFavoris
import com.quatera.appmobile.composantes.BoutonPartage
import com.quatera.appmobile.modele.emplacements.articles.ArticleBriefing
import com.quatera.appmobile.modele.reglages.TailleCaracteres
import com.quatera.appmobile.modele.sections.Section
import com.quatera.appmobile.modele.sections.SectionAccueil
import java.util.Locale

/**
 * Classe permettant l'affichage d'un briefing.
 */
class ArticleBriefingFragment : AbstractBriefingFragment() {

    /**
     * Article [ArticleBriefing] à afficher.
     */
    private lateinit var article: ArticleBriefing

    /**
     * Section [Section] permettant de gérer la couleur rattachée au briefing.
     */
    private var section: Section? = null

    /**
     * Couleur foncée de la section, utilisée pour l'affichage du contenu.
     */
    private val couleurFonceeLazy: Lazy<Int> = lazy {
        // The home section takes the colour of the article's own section. Any other section uses
        // its own colour, or 0 when section is null.
        if (section is SectionAccueil) {
            article.section.couleurFoncee
        } else {
            section?.couleurFoncee ?: 0
        }
    }

    /**
     * Taille de caractères sélectionnée par l'utilisateur.
     */
    private val tailleCaracteresLazy: Lazy<TailleCaracteres> = lazy {
        val tailles = TailleCaracteres.obtenirTaillesCaracteres()
        // The stored setting is an index into the list of sizes, and an index outside that list
        // throws. The lazy resolves it once per fragment instance.
        val indice = sessionManager.getParametres().tailleCaracteres
        tailles[indice]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The plain cast throws if the article argument is missing or of another type. The section
        // uses a safe cast and becomes null instead, which triggers the fallback below.
        article = requireArguments().getSerializable("ARGUMENT_ARTICLE") as ArticleBriefing
        section = requireArguments().getSerializable("ARGUMENT_SECTION") as? Section

        if (section == null) {
            section = article.section
        }
    }

    override fun onViewCreated(view: View) {
        val scrollView = view.findViewById<NestedScrollView>(R.id.conteneurArticle)
        val barreDeDefilement = view.findViewById<BarreDefilement>(R.id.barreDefilement)
        section?.let {
            barreDeDefilement.setColors(it.couleurFoncee, it.couleurPale)
        }

        // On attache la barre de défilement
        barreDeDefilement.attachScrollProgress(scrollView, article)

        // Titre
        val titre = view.findViewById<TextView>(R.id.titreArticle)
        titre.text = article.highlightTitre(requireContext(), sessionManager)
        titre.textSize = tailleCaracteresLazy.value.tailleTitre.toFloat()

        // Auteurs
        if (article.collaborateurs.isNotEmpty()) {
            for (auteur in article.collaborateurs) {
                // Null name parts become empty strings, and trim drops the leftover space. For
                // example, a null first name with last name "Tremblay" gives "Tremblay", while two
                // nulls give an empty string that is still passed on.
                val auteurString = "${auteur.prenom ?: ""} ${auteur.nom ?: ""}".trim().toString()
                addAuthors(this, auteurString, auteur.organisation)
            }
        }

        // Amorce
        val amorce = view.findViewById<TextView>(R.id.amorceArticle)
        if (article.amorce.isNullOrBlank().not()) {
            amorce.text = article.amorce
        } else {
            // A null or blank lead hides the view.
            amorce.visibility = View.GONE
        }

        // Contenu
        for ((index, sujet) in article.sujets.withIndex()) {
            // The index is zero-based, so the second subject shows number 2. Every opening p tag
            // in its text gets a bullet span inserted.
            val html = String.format(
                Locale.CANADA_FRENCH,
                "<span class='numero'>%1\$d</span><h2 class='subtitle-briefing'>%2\$s</h2>%3\$s",
                index + 1,
                sujet.titre,
                sujet.texte.replace("<p>", "<p><span class='boule'></span>")
            )

            // This runs once per subject, so content is added in subject order.
            addTextContents(
                fragment = this,
                article = article,
                contenusTextuelsBruts = html,
                sessionManager = sessionManager,
                pianoTracker = tracker,
                couleurBordures = couleurFonceeLazy.value,
                tailleCaracteres = tailleCaracteresLazy.value
            )
        }

        // On gère le bouton de partage
        val boutonPartage = view.findViewById<BoutonPartage>(R.id.boutonPartagerArticle)
        boutonPartage.setEmplacement(article)

        // On gère le bouton de favoris
        val boutonFavoris = view.findViewById<BoutonFavoris>(R.id.boutonFavorisArticle)
        boutonFavoris.setContent(article, true)
    }

    companion object {

        const val DEFAULT_INDEX = 0
    }
}
