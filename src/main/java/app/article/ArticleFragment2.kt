package app.article

import android.content.ComponentName
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.parseAsHtml
import androidx.core.widget.NestedScrollView
import article.view.AppUtils
import article.view.CustomTypefaceSpan
import com.quatera.appmobile.R
import com.quatera.appmobile.activites.ActiviteDemarrage
import com.quatera.appmobile.adaptateurs.articles.addAuthors
import com.quatera.appmobile.adaptateurs.articles.addTextContents
import com.quatera.appmobile.adaptateurs.articles.bindHeaderImage
import com.quatera.appmobile.adaptateurs.articles.bindRelatedArticles
import com.quatera.appmobile.adaptateurs.articles.bindVideoPlayer
import com.quatera.appmobile.composantes.BarreDefilement
import com.quatera.appmobile.composantes.BoutonFavoris
import com.quatera.appmobile.composantes.BoutonPartage
import com.quatera.appmobile.modele.emplacements.articles.Article
import com.quatera.appmobile.modele.emplacements.articles.ArticleIdees
import com.quatera.appmobile.modele.emplacements.articles.ArticleLibreOpinion
import com.quatera.appmobile.modele.reglages.TailleCaracteres
import com.quatera.appmobile.modele.sections.SectionZone

/**
 * Builds the article screen from the Article and optional SectionZone passed as fragment
 * arguments. onCreate must run before onViewCreated, because every binding step below reads
 * article and the section color.
 */
class ArticleFragment2 : AbstractCommanditeFragment() {
    /**
     * Set in onCreate from the "ARGUMENT_ARTICLE" argument; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var article: Article
    /**
     * Filled in onCreate from "ARGUMENT_SECTION", or else from article.section when that is a
     * SectionZone; it can stay null, and every use below reads it with safe calls.
     */
    @JvmField
    var sectionZone: SectionZone? = null

    /**
     * Computed once, on first read, and then cached, so it keeps the section color from that
     * moment even if sectionZone changes later. The first read is in onViewCreated, after onCreate
     * has set sectionZone. With no section it is transparent.
     */
    private val couleurFoncee by lazy {
        sectionZone?.couleurFoncee ?: Color.TRANSPARENT
    }

    // Text sizes of the user's setting, enlarged by 30 %
    private val tailleCaracteresLazy by lazy {
        // The user's setting indexes the list of sizes, and toInt truncates: title 20 and text 16
        // become 26 (from 26.0) and 20 (from 20.8).
        TailleCaracteres.obtenirTaillesCaracteres().let {
            val taille = it[sessionManager.getParametres().tailleCaracteres]
            TailleCaracteres((taille.tailleTitre * 1.3f).toInt(), (taille.tailleTexte * 1.3f).toInt())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An unsafe cast: the argument must hold an Article, or creation fails here.
        article = requireArguments().getSerializable("ARGUMENT_ARTICLE") as Article
        // A safe cast, so a missing or differently typed argument gives null and falls through to
        // the article's own section.
        sectionZone = requireArguments().getSerializable("ARGUMENT_SECTION") as? SectionZone
        if (null == sectionZone) {
            sectionZone = article.section as? SectionZone
        }
    }

    override fun onViewCreated(view: View) {
        val conteneur = view.findViewById<NestedScrollView>(R.id.conteneurArticle)
        val barre = view.findViewById<BarreDefilement>(R.id.barreDefilement)
        // The scroll bar takes the home section's colors, not this article's section colors, and
        // only when a home section exists.
        sessionManager.getDonneesDuJour().obtenirSectionAccueil()?.let {
            barre.setColors(it.couleurFoncee, it.couleurPale)
        }
        barre.attachScrollProgress(conteneur, article)

        view.findViewById<TextView>(R.id.title_commandite).apply {
            text = sectionZone?.nom
            setBackgroundColor(couleurFoncee)
            // The text contrasts with the banner: black when AppUtils.isWhite reports the
            // background as white, white otherwise.
            setTextColor(if (AppUtils.isWhite(couleurFoncee)) Color.BLACK else Color.WHITE)
        }

        view.findViewById<TextView>(R.id.info_commandite).apply {
            text = sectionZone?.infos?.titre?.parseAsHtml()

            // The when is on a Boolean?, so a missing section, infos or titre (null) hides the
            // line just as a blank title (false) does.
            visibility = when (sectionZone?.infos?.titre?.isNotBlank()) {
                true -> VISIBLE
                else -> GONE
            }

            // The infos text is used as the sponsor link; only a non-blank value underlines the
            // line and makes it clickable, otherwise no listener is set.
            sectionZone?.infos?.texte?.let { url ->
                if (url.isNotBlank()) {
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    setOnClickListener(
                        View.OnClickListener {
                            val ccn = ComponentName(
                                requireContext().packageName,
                                ActiviteDemarrage::class.java.name,
                            )
                            // The launcher selector intent, with its component pinned to
                            // ActiviteDemarrage in this package, reopens the app's home screen and
                            // passes the sponsor link in the "COMMANDITE" extra.
                            val openIntent = Intent.makeMainSelectorActivity(
                                Intent.ACTION_MAIN,
                                Intent.CATEGORY_LAUNCHER,
                            )

                            // NEW_TASK with RESET_TASK_IF_NEEDED starts the app's task the way the
                            // launcher would, instead of stacking the home screen above this
                            // article.
                            openIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                            // The explicit component decides which activity receives the intent,
                            // so the selector's category does not pick the target.
                            openIntent.component = ccn
                            openIntent.putExtra("COMMANDITE", url)
                            startActivity(openIntent)
                        },
                    )
                }
            }
        }

        // Titre
        bindHeaderImage(this, article)
        // Header image and video are bound before any text, and both helpers get this fragment to
        // find their views.
        bindVideoPlayer(this, article)

        view.findViewById<TextView>(R.id.titreArticle).apply {
            text = article.titre
            // The TextView textSize setter takes sp, so a size of 26 becomes 26 sp.
            textSize = tailleCaracteresLazy.tailleTitre.toFloat()
            setTextColor(couleurFoncee)
        }

        // Only one author source is used. A non-empty collaborator list wins, with one addAuthors
        // call per collaborator in list order. A null first name gives " X" for a name "X", which
        // trim turns into "X".
        article.collaborateurs.let { collaborateurs ->
            if (collaborateurs.isNotEmpty()) {
                collaborateurs.forEach {
                    addAuthors(
                        this,
                        "%s %s".format(it.prenom ?: "", it.nom ?: "").trim(),
                        it.organisation,
                        couleurFoncee,
                        R.font.graphik_regular,
                        couleurFoncee,
                        16f,
                    )
                }
            } else if (!(article as? ArticleIdees)?.auteurLettre.isNullOrBlank()) {
                // Here article is a lateinit var property, so Kotlin cannot smart cast it; the
                // explicit casts are sound because the condition above is true only when the safe
                // cast succeeded.
                addAuthors(
                    this,
                    (article as ArticleIdees).auteurLettre,
                    (article as ArticleIdees).auteurPresentation,
                    couleurFoncee,
                    R.font.graphik_regular,
                    couleurFoncee,
                    16f,
                )
            } else if (!(article as? ArticleLibreOpinion)?.auteurLettre.isNullOrBlank()) {
                // Reached only when there are no collaborators and the article is not an
                // ArticleIdees with a letter author.
                addAuthors(
                    this,
                    (article as ArticleLibreOpinion).auteurLettre,
                    (article as ArticleLibreOpinion).auteurPresentation,
                    couleurFoncee,
                    R.font.graphik_regular,
                    couleurFoncee,
                    16f,
                )
            }
        }

        // Only the color of this view is set here.
        view.findViewById<TextView>(R.id.mentionSpeciale).setTextColor(couleurFoncee)

        // Date d'article
        view.findViewById<TextView>(R.id.dateArticle).apply {
            text = article.obtenirDateFormatee()
            setTextColor(couleurFoncee)
        }

        // Cahier Spécial
        view.findViewById<TextView>(R.id.cahierSpecialArticle).apply {
            // The builder starts empty, so start is 0 and both spans cover the whole localized
            // string. With no cahierSpecial the view is hidden.
            article.cahierSpecial?.let { cahierSpecial ->
                val builder = SpannableStringBuilder()
                val spans: Array<Any> = arrayOf(
                    UnderlineSpan(),
                    URLSpan(cahierSpecial.url),
                )
                val start = builder.length
                builder.append(
                    this@ArticleFragment2.resources.getString(R.string.cahier_special_integration, cahierSpecial.nom),
                )
                for (span in spans) builder.setSpan(span, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                text = SpannedString(builder)
                setTextColor(couleurFoncee)
                setLinkTextColor(couleurFoncee)
                // Without LinkMovementMethod, a tap on the URLSpan would not open the link.
                movementMethod = LinkMovementMethod.getInstance()
            } ?: run {
                visibility = GONE
            }
        }

        // Préambule
        view.findViewById<TextView>(R.id.preambuleArticle).apply {
            // A null or blank preamble hides the view; the enlarged text size is applied only when
            // it is shown.
            article.preambule.let { preambule ->
                if (!preambule.isNullOrBlank()) {
                    textSize = tailleCaracteresLazy.tailleTexte.toFloat()
                    text = AppUtils.toSpanned(preambule)
                    setLinkTextColor(couleurFoncee)
                    movementMethod = LinkMovementMethod.getInstance()
                } else {
                    visibility = GONE
                }
            }
        }

        // Contenus texte
        val texteAffiche = article.obtenirTexteAvecExtras()
        // The body text gets the same section color and enlarged sizes as the title and preamble.
        addTextContents(
            this, article, texteAffiche, sessionManager, tracker,
            couleurFoncee, tailleCaracteresLazy
        )

        // Commanditaires
        article.commandites.let {
            // The container is made visible only for a non-empty list, and one text view per
            // sponsor is appended in list order.
            if (!it.isNullOrEmpty()) {
                view.findViewById<LinearLayout>(R.id.commanditesArticle).apply {
                    visibility = VISIBLE
                    it.forEach { commandite ->
                        addView(AppCompatTextView(requireContext()).apply {
                            val builder = SpannableStringBuilder()
                            // The intro and a separating space are added only when the intro is
                            // not blank, so a blank intro leaves just the name.
                            commandite.intro?.run {
                                if(isNotBlank()) {
                                    builder.append(this)
                                    builder.append(" ")
                                }
                            }

                            val styledSpan: Any = CustomTypefaceSpan(
                                ResourcesCompat.getFont(requireContext(), R.font.graphik_medium)
                            )
                            // Marks where the name starts, so the medium typeface covers only the
                            // name; the intro keeps the regular typeface set below.
                            val nain = builder.length
                            builder.append(commandite.nom)
                            builder.setSpan(styledSpan, nain, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                            text = SpannedString(builder)
                            // A fixed 18 sp, set with an explicit unit and not tied to the user's
                            // size setting.
                            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                            setTextColor(ContextCompat.getColor(requireContext(), R.color.texteArticle))
                            typeface = ResourcesCompat.getFont(requireContext(), R.font.graphik_regular)
                        })
                    }
                }
            }
        }

        article.mention.let {
            // The separator and the mention are shown together and only for non-blank text;
            // otherwise both keep their layout visibility.
            if (!it.isNullOrBlank()) {
                view.findViewById<View>(R.id.mention_separator).visibility = VISIBLE
                view.findViewById<TextView>(R.id.mention).apply {
                    text = it.parseAsHtml()
                    visibility = VISIBLE
                }
            }
        }

        // Partager et favoris
        view.findViewById<BoutonPartage>(R.id.boutonPartagerArticle)
            .setEmplacement(article)
        view.findViewById<BoutonFavoris>(R.id.boutonFavorisArticle)
            .setContent(article, true)

        // Related articles are bound last, after the rest of the article.
        bindRelatedArticles(this, article, tracker)
    }

    companion object {
        const val ZERO_INDEX = 0
    }
}
