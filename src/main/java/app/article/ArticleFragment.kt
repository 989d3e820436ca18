/*
 * Builds the article detail screen. onCreate reads the article and an optional section from the
 * fragment arguments, and onViewCreated fills every view from them. The section's dark colour and
 * the font sizes from the stored settings are computed lazily on first read, so both depend on
 * onCreate having run. The article's section id decides how the header image is sized and loaded,
 * and how an HTML info block is built from the work credit or keyword using formatInfoLine. That
 * block is placed before the article text, and the result is passed to addTextContents together
 * with the colour and font sizes.
 */
package app.article

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import b9.e_2
import com.quatera.appmobile.R
import com.quatera.appmobile.adaptateurs.articles.addTextContents
import com.quatera.appmobile.adaptateurs.articles.bindHeaderImage
import com.quatera.appmobile.composantes.BarreDefilement
import com.quatera.appmobile.composantes.BoutonFavoris
import com.quatera.appmobile.composantes.BoutonPartage
import com.quatera.appmobile.composantes.CoteCritique
import com.quatera.appmobile.modele.emplacements.articles.Article
import com.quatera.appmobile.modele.reglages.TailleCaracteres
import com.quatera.appmobile.modele.sections.Section
import com.quatera.appmobile.modele.sections.SectionAccueil
import images.ImageLoader
import article.view.AppUtils
import kotlin.math.roundToInt

class ArticleFragment : AbstractAgendaCulturelFragment() {

    private lateinit var article: Article
    private var section: Section? = null
    /**
     * When the section is a SectionAccueil, the article's own section supplies the colour instead.
     * With no section the value is 0. Because it is lazy, the value is fixed at its first read.
     */
    val couleurFoncee by lazy { section?.let { if(it is SectionAccueil) article.section.couleurFoncee else it.couleurFoncee } ?: 0 }

    val tailleCaracteres: TailleCaracteres by lazy { TailleCaracteres.obtenirTaillesCaracteres()[sessionManager.getParametres().tailleCaracteres] }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The article argument is required: if it is missing or of another type, the cast throws.
        // The section argument is optional and falls back to the article's own section.
        this.article = requireArguments().getSerializable("ARGUMENT_ARTICLE") as Article
        this.section = requireArguments().getSerializable("ARGUMENT_SECTION") as? Section ?: article.section

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val mainCont = view.findViewById<NestedScrollView>(R.id.conteneurArticle)

        val barreDefilement = view.findViewById<BarreDefilement>(R.id.barreDefilement)
        // The scroll bar colours are only set when a section is known.
        section?.let {
            barreDefilement.setColors(it.couleurFoncee, it.couleurPale)
        }
        barreDefilement.attachScrollProgress(mainCont,article)

        bindHeaderImage(this, article)


        val coteCritique = view.findViewById<CoteCritique>(R.id.coteCritique)
        coteCritique.bind(article, couleurFoncee)

        val image = view.findViewById<ImageView>(R.id.imageArticle)
        // Only the first image is shown, and only when the article has at least one. Otherwise the
        // image view keeps the size from its layout.
        if (article.images.isNotEmpty()) {
            val layoutParams = image.layoutParams
            // Modify specific properties of the existing LayoutParams
            when (this.article.section.id) {
                // Sections 165, 163 and 164 set the height to the x value of the screen size, and
                // 163 and 164 load through loadImageFit instead of loadImage. Every other section
                // uses the y value times the ratio, rounded with roundToInt.
                165L -> {
                    layoutParams.height = AppUtils.getScreenSize(requireContext()).x
                    ImageLoader.loadImage(requireContext(), image, this.article.images[0].url)

                }
                163L,164L-> {
                    layoutParams.height = AppUtils.getScreenSize(requireContext()).x
                    ImageLoader.loadImageFit(requireContext(), image, this.article.images[0].url, false)

                }

                else -> {
                    layoutParams.height =
                        (AppUtils.getScreenSize(requireContext()).y * h0.f_2.b(resources, R.dimen.ratio_image_ecran)).roundToInt()

                    ImageLoader.loadImage(requireContext(), image, this.article.images[0].url)

                }
            }
        }
        val carousel = view.findViewById<TextView>(R.id.carrouselArticle)
        carousel.setTextColor(couleurFoncee)
        carousel.text = article.section.nom

        val titreArticle = view.findViewById<TextView>(R.id.titreArticle)
        titreArticle.text = article.highlightTitre(requireContext(), sessionManager)
        titreArticle.textSize = tailleCaracteres.tailleTitre.toFloat()

        val preambule = view.findViewById<TextView>(R.id.preambuleArticle)
        // A null or blank preamble hides its view. Otherwise the text is parsed as markup, and its
        // links become clickable in the section colour.
        if (this.article.preambule.isNullOrBlank().not()) {
            preambule.textSize = tailleCaracteres.tailleTexte.toFloat()
            preambule.text = AppUtils.toSpanned(article.preambule)
            preambule.setLinkTextColor(couleurFoncee)
            preambule.movementMethod = LinkMovementMethod.getInstance()
        } else {
            preambule.visibility = View.GONE
        }

        val creditOeuvre = article.obtenirCreditOeuvre()
        val creditOeuvreTexte = StringBuilder()

        // Each branch appends zero or more info paragraphs. A branch that finds nothing leaves the
        // builder empty, and no wrapper is added below.
        when (this.article.section.id) {
            161L, 164L, 165L -> {
                // The keyword becomes an untitled paragraph.
                if (this.article.motCle.isNullOrBlank().not()) {
                    creditOeuvreTexte.append(
                        formatInfoLine(
                            "",
                            this.article.motCle!!
                        )
                    )
                }
            }
            162L -> {

                // Text before the first "%" is the address and text after it is a comma list of
                // phones. For example, "12 rue X<br />%514 555-1234, 514-555-9876" gives the
                // address "12 rue X", a tel:5145551234 link shown as "514 555-1234", and a
                // tel:5145559876 link.
                if (creditOeuvre != null && creditOeuvre.texte.isNullOrBlank().not()) {
                    val creditOeuvreText = creditOeuvre.texte!!
                    if (creditOeuvreText.contains("%")) {
                        val address =
                            creditOeuvreText.substring(0, creditOeuvreText.indexOf("%"))
                                .replace("<br />", "").trim()
                        if (address.isNotBlank()) {
                            creditOeuvreTexte.append(formatInfoLine("Adresse", address))
                        }

                        val phones = creditOeuvreText.substring(creditOeuvreText.indexOf("%") + 1).trim()
                        if (phones.isNotBlank()) {
                            val phonesFormatted = StringBuilder()
                            for (phone in phones.split(",")) {
                                phonesFormatted.append(
                                    String.format(
                                        "<a href='tel:%s'>%s</a>, ",
                                        phone.replace(" ", "").replace("-", ""),
                                        phone.trim()
                                    )
                                )
                            }
                            // Removes the ", " left after the last link.
                            phonesFormatted.delete(phonesFormatted.length - 2, phonesFormatted.length)
                            creditOeuvreTexte.append(formatInfoLine("Téléphone", phonesFormatted.toString()))
                        }

                    } else { //NO PHONE
                        creditOeuvreTexte.append(formatInfoLine("Adresse", creditOeuvreText.replace("<br />", "").trim()))
                    }
                }
            }
            163L -> {
                if (creditOeuvre != null && creditOeuvre.texte.isNullOrBlank().not()) {
                    val creditOeuvreText = creditOeuvre.texte!!
                    try {
                        // Price and SAQ code sit in the last parentheses, separated by a dash
                        val productDetails =
                            creditOeuvreText.substring(creditOeuvreText.lastIndexOf("(") + 1, creditOeuvreText.lastIndexOf(")"))
                        // Example: "Vin (19,95 $ – 12345)" gives productDetails "19,95 $ – 12345".
                        // The en dash is tried first, then the em dash. Code SAQ "12345" is
                        // appended before Prix "19,95 $". Without either dash nothing is appended.
                        if (productDetails.isBlank().not()) {
                            var separatorIndex = productDetails.indexOf("–")
                            if (separatorIndex < 0) {
                                separatorIndex = productDetails.indexOf("—")
                            }
                            if (separatorIndex >= 0) {
                                creditOeuvreTexte.append(
                                    formatInfoLine(
                                        "Code SAQ",
                                        productDetails.substring(separatorIndex + 1).trim()
                                    )
                                )
                                creditOeuvreTexte.append(
                                    formatInfoLine(
                                        "Prix",
                                        productDetails.substring(0, separatorIndex).trim()
                                    )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        // An index failure, such as text with no closing parenthesis, ends up
                        // here, so no price lines are appended.
                        Log.e(ArticleFragment::class.java.simpleName, e.message, e)
                        e_2.a().b(e)
                    }
                }
            }
            else -> {
                if (creditOeuvre != null) {
                    // A null credit text becomes "", which formatInfoLine turns into nothing.
                    creditOeuvreTexte.append(formatInfoLine("", creditOeuvre.texte ?:"" ))
                }
            }
        }
        // The wrapper div is added only around content that exists.
        if (creditOeuvreTexte.isNotEmpty()) {
            creditOeuvreTexte.insert(0, "<div class='infosAgendaCulturel'>")
            creditOeuvreTexte.append("</div>")
        }

        val descriptionArticle = creditOeuvreTexte.toString() + article.obtenirTexteAvecExtras()
        addTextContents(this,
            article,
            descriptionArticle,
            sessionManager,
            tracker,
            couleurFoncee,
            tailleCaracteres
        )
        val dateArticle = view.findViewById<TextView>(R.id.dateArticle)
        val date = article.obtenirDateFormatee()
        val text = resources.getString(R.string.agenda_culturel_date_article, date)
        val outputText = SpannableString(text)
        val spanColor = ForegroundColorSpan(Color.BLACK)
        // Colours the date.length characters starting at index 10 of the formatted string black.
        // This assumes the date sits at that index in agenda_culturel_date_article.
        outputText.setSpan(spanColor, 10, 10 + date.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        dateArticle.text = outputText

        val auteurArticle = view.findViewById<TextView>(R.id.auteurArticle)
        // Only the first collaborator is named. With none, the default media string is shown.
        if (article.collaborateurs.isNotEmpty()) {
            val nomCollaborateur = String.format(
                "%s %s",
                article.collaborateurs[0].prenom,
                article.collaborateurs[0].nom
            )
            auteurArticle.text = nomCollaborateur
        } else {
            auteurArticle.setText(R.string.media_defaut)
        }

        val boutonPartagerArticle = view.findViewById<BoutonPartage>(R.id.boutonPartagerArticle)
        boutonPartagerArticle.setEmplacement(article)

        val boutonFavorisArticle = view.findViewById<BoutonFavoris>(R.id.boutonFavorisArticle)
        boutonFavorisArticle.setContent(article, true)
    }


    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun formatInfoLine(title: String, textContent: String): String {
            val sb = StringBuilder()
            if (title.isNotBlank()) {
                sb.append(String.format("<p class='titreAgendaCulturel'>%s</p>", title))
            }
            if (textContent.isNotBlank()) {
                sb.append(String.format("<p class='infoAgendaCulturel'>%s</p>", textContent))
            }
            return sb.toString()
        }
    }

}
