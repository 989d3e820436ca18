/*
 * Builds the long-form article screen: onCreate reads the serialized ArticleGrandFormat and
 * optional Section, and onViewCreated fills the views. It follows the same order as the standard
 * detail screen but has no surtitre, video or body helper. Authors are drawn in white, and every
 * image except the first is listed in a vertical RecyclerView below the preamble.
 */
package app.article

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.favoris.PhotoGridAdapter
import article.view.AppUtils
import com.quatera.appmobile.R
import com.quatera.appmobile.adaptateurs.articles.addAuthors
import com.quatera.appmobile.adaptateurs.articles.bindRelatedArticles
import com.quatera.appmobile.composantes.BarreDefilement
import com.quatera.appmobile.composantes.BoutonFavoris
import com.quatera.appmobile.composantes.BoutonPartage
import com.quatera.appmobile.modele.emplacements.articles.ArticleGrandFormat
import com.quatera.appmobile.modele.reglages.TailleCaracteres
import com.quatera.appmobile.modele.sections.Section

class ArticleGrandFormatFragment : GrandFormatArticleFragment() {

    lateinit var article: ArticleGrandFormat
    var section: Section? = null

    /**
     * Lazy, so the session setting is read once, on first use in onViewCreated.
     */
    private val tailleCaracteres by lazy { TailleCaracteres.obtenirTaillesCaracteres()[sessionManager.getParametres().tailleCaracteres] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hard cast: a missing argument or another article type throws here.
        article = requireArguments().getSerializable("ARGUMENT_ARTICLE") as ArticleGrandFormat
        section = requireArguments().getSerializable("ARGUMENT_SECTION") as? Section

        // Falls back to the article's own section when the argument is absent or not a Section.
        if (section == null) {
            section = article.section
        }
    }

    override fun onViewCreated(view: View) {

        val conteneurArticle = view.findViewById<NestedScrollView>(R.id.conteneurArticle)
        val barreDefilement = view.findViewById<BarreDefilement>(R.id.barreDefilement)

        // couleur de la barre de défilement
        section?.let {
            // Tints the progress bar with the section's dark and pale colours. Without a section
            // it stays unstyled.
            barreDefilement.setColors(it.couleurFoncee, it.couleurPale)
        }

        barreDefilement.attachScrollProgress(conteneurArticle, article)

        val titre = view.findViewById<TextView>(R.id.titreArticle)
        titre.text = article.highlightTitre(requireContext(), sessionManager)
        titre.textSize = tailleCaracteres.tailleTitre.toFloat()

        //Auteur
        if (article.collaborateurs.isNotEmpty()) {
            article.collaborateurs.forEach { personne ->
                val nom = String.format("%s %s", personne.prenom ?: "", personne.nom ?: "")
                // Each collaborator is added with opaque white text. Null name parts become "" and
                // are trimmed. An empty collaborator list adds no author at all, since there is no
                // letter-author fallback here.
                addAuthors(
                    this,
                    nom.trim(),
                    personne.organisation,
                    Color.parseColor("#FFFFFF")
                )
            }
        }

        //Date
        val date = view.findViewById<TextView>(R.id.dateArticle)
        date.text = article.obtenirDateFormatee()

        //Préambule
        val preambule = view.findViewById<TextView>(R.id.preambuleArticle)
        if (article.preambule.isNullOrBlank()) {
            preambule.visibility = View.GONE
        } else {
            preambule.textSize = tailleCaracteres.tailleTexte.toFloat()
            preambule.text = AppUtils.toSpanned(article.preambule)
            // Unlike the detail screen, no link colour is set, so links keep the TextView's
            // default link colour.
            preambule.movementMethod = LinkMovementMethod.getInstance() // rendre les liens cliquables
        }

        // liste des photos, sans la première
        if (article.images.size >= 2) {
            // Runs only with two or more images. With three, the copy loses index 0 and the
            // adapter receives two.
            val liste =
                view.findViewById<RecyclerView>(R.id.listePhotosGrandFormat)
            // Lets the outer NestedScrollView handle scrolling instead of the list scrolling on
            // its own.
            liste.isNestedScrollingEnabled = false
            // Copies the list so that removing the first image leaves article.images unchanged.
            val listeImages = ArrayList(article.images)
            listeImages.removeAt(0)
            liste.adapter = PhotoGridAdapter(requireActivity(), listeImages)
            // A default LinearLayoutManager stacks the photos vertically.
            liste.layoutManager = LinearLayoutManager(requireContext())
        }

        //Boutons Partager et Favoris
        val boutonPartage =
            view.findViewById<BoutonPartage>(R.id.boutonPartagerArticle)
        // The share button receives the whole article as its content.
        boutonPartage.setEmplacement(article)

        val boutonFavoris =
            view.findViewById<BoutonFavoris>(R.id.boutonFavorisArticle)
        boutonFavoris.setContent(article, true)

        //Articles reliés
        bindRelatedArticles(this, article, tracker)
    }
}
