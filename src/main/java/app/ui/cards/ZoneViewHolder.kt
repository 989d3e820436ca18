/*
 * Binds a zone card. It paints a white container with a 1dp border in the zone's dark colour and
 * rebuilds the header according to the zone subtype. ZoneBIS gets a logo layout, ZoneCommandite
 * gets a coloured title with an optional info link, and any other zone gets a 24dp spacer. It then
 * fills the article list, capped at three rows unless the shared collapse map marks the zone as
 * expanded. Each row comes from createArticleView, and showInfoDialog displays a zone's Infos as
 * HTML; click listeners receive this holder and the zone.
 */
package app.ui.cards

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.content.res.ResourcesCompat
import androidx.core.text.HtmlCompat
import androidx.core.widget.TintableCompoundDrawablesView
import app.analytics.PianoTracker
import images.ImageLoader
import app.ui.handlers.SupprimerCompteClickListener
import article.view.AppUtils
import article.view.InfoDialogBuilder
import com.bumptech.glide.Glide
import com.quatera.appmobile.R
import com.quatera.appmobile.modele.Infos
import com.quatera.appmobile.modele.emplacements.Emplacement
import com.quatera.appmobile.modele.emplacements.articles.Article
import com.quatera.appmobile.modele.emplacements.articles.Commandite
import com.quatera.appmobile.modele.emplacements.zone.Zone
import com.quatera.appmobile.modele.emplacements.zone.ZoneBIS
import com.quatera.appmobile.modele.emplacements.zone.ZoneCommandite
import com.quatera.appmobile.modele.sections.Section

class ZoneViewHolder(context: Context, section: Section, view: View) : EmplacementHolder(context, section, view) {

    companion object {
        /**
         * Lives in the companion so every holder sees the same per-zone state and it survives view
         * recycling. A zone with no entry is treated as collapsed (true).
         */
        @JvmField val collapseStates = ArrayMap<Zone, Boolean>()
    }
    val container: ViewGroup = view.findViewById(R.id.container)
    val header: ViewGroup = view.findViewById(R.id.header)

    @JvmField val zoneArticles: LinearLayout = view.findViewById(R.id.zone_articles)
    @JvmField val seeMore: TextView = view.findViewById(R.id.see_more)

    override fun bind(emplacement: Emplacement, highlighted: Boolean, pianoService: PianoTracker) {
        val zone = emplacement as Zone

        val containerDrawable = GradientDrawable()
        containerDrawable.setColor(Color.WHITE)
        containerDrawable.setStroke(AppUtils.dpToPx(1), zone.couleurFoncee)
        container.background = containerDrawable

        // Cleared on every bind because a recycled holder may still contain the header of a
        // previous zone of another subtype.
        header.removeAllViews()


        var zoneHeader: View? = null

        /**
         * Header Zone BIS
         */
        if (zone is ZoneBIS){
            zoneHeader = LayoutInflater.from(context).inflate(R.layout.carte_zone_header_bis, header, false)
            val logo = zoneHeader.findViewById<ImageView>(R.id.logo_bis)

            val logoPlaceholder = GradientDrawable()
            logoPlaceholder.setColor(Color.WHITE)
            // A 1x1 white placeholder keeps the logo area white while Glide loads the image.
            logoPlaceholder.setSize(1, 1)

            Glide.with(logo)
                .load(zone.infos?.logo)
                .placeholder(logoPlaceholder)
                .into(logo)

            val info_bis = zoneHeader.findViewById<TextView>(R.id.info_bis)
            info_bis.paintFlags = info_bis.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            info_bis.text = zone.infos?.titre?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }

            info_bis.setOnClickListener(SupprimerCompteClickListener(2, this, zone))
        /**
         * Header ZoneCommandite
         */
        } else if (zone is ZoneCommandite){
            zoneHeader = LayoutInflater.from(context).inflate(R.layout.carte_zone_header, header, false)

            val logoCommandite = zoneHeader.findViewById<TextView>(R.id.title_commandite)
            logoCommandite.text = zone.nom
            logoCommandite.setBackgroundColor(zone.couleurFoncee)
            logoCommandite.setTextColor(if (AppUtils.isWhite(zone.couleurFoncee)) Color.BLACK else Color.WHITE)

            val infoCommandite = zoneHeader.findViewById<TextView>(R.id.info_commandite)
            val infotexte = zone.infos?.titre
            infoCommandite.text = infotexte?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            infoCommandite.setTextColor(zone.couleurFoncee)
            // The visibility test is true only when titre is non-null and non-blank, so a null
            // infos, a null titre or a blank titre hides the line.
            infoCommandite.visibility = if (zone.infos?.titre?.isBlank() == false) View.VISIBLE else View.GONE

            // The underline and click are added only when texte has content. The header is
            // re-inflated on every bind, so no stale listener carries over from an earlier bind.
            if (zone.infos?.texte?.isBlank() == false) {
                infoCommandite.paintFlags = infoCommandite.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                infoCommandite.setOnClickListener(ZoneInfoClickListener(this, zone))
            }

            // A != false test is true for a null or blank title, which is the case where the info
            // line is gone. The title then gets a 24dp bottom margin instead.
            if (zone.infos?.titre?.isBlank() != false) {
                val params = logoCommandite.layoutParams as ViewGroup.MarginLayoutParams
                params.bottomMargin = AppUtils.dpToPx(24)
                logoCommandite.layoutParams = params
            }
        }

        if (zoneHeader != null) {
            header.addView(zoneHeader, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        } else {
            header.addView(
                Space(context),
                LinearLayout.LayoutParams.MATCH_PARENT,
                AppUtils.dpToPx(24)
            )
        }

        /**
         * Articles
         */
        zoneArticles.removeAllViews()
        // Defaults to collapsed. For example, a zone with 5 articles shows 3 rows while collapsed
        // and all 5 once its map entry is false.
        val collapse = collapseStates.getOrDefault(zone, true)
        val maxArticles = if (collapse) 3 else zone.obtenirArticles().size
        for (article in zone.obtenirArticles().take(maxArticles)) {
            val viewArticle = createArticleView(zone, article, pianoService)
            zoneArticles.addView(viewArticle)
        }

        seeMore.setTextColor(zone.couleurFoncee)

        val stateList = ColorStateList.valueOf(zone.couleurFoncee)

        // The platform tint setter is used on N and above. Below that, the tint is applied only if
        // the view implements the AndroidX tintable interface; otherwise the drawables keep their
        // own colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            seeMore.compoundDrawableTintList = stateList
        } else {
            if (seeMore is TintableCompoundDrawablesView) {
                seeMore.setSupportCompoundDrawablesTintList(stateList)
            }
        }

        val expanded = collapseStates.getOrDefault(zone, true)
        // This reads the same map entry as collapse, so the link shows only while the zone is
        // collapsed and has more than three articles. For example, 4 collapsed articles show it,
        // but expanded or 3 articles hide it.
        seeMore.visibility = if (expanded && zone.obtenirArticles().size > 3) View.VISIBLE else View.GONE
        seeMore.setOnClickListener(ZoneExpandListener(zone, this, pianoService))
    }


    /**
     * Inflated against zoneArticles for layout params but not attached; bind adds the returned
     * view itself.
     */
    fun createArticleView(zone: Zone, article: Article, pianoService: PianoTracker): View {
        val articleView =
            LayoutInflater.from(context).inflate(R.layout.carte_zone_article, zoneArticles, false)
        articleView.setOnClickListener(
            ArticleClickListener(
                article,
                this,
                zone,
                pianoService
            )
        )
        val topLine = articleView.findViewById<View>(R.id.topLine)
        topLine.setBackgroundColor(zone.couleurFoncee)

        val imageArticle = articleView.findViewById<ImageView>(R.id.imageArticle)
        // The first image's URL, possibly null, is passed before the emptiness check. When there
        // are no images, the check below then hides both the image and its top line.
        ImageLoader.loadImage(context, imageArticle, article.images.firstOrNull()?.url)

        if (article.images.isNullOrEmpty()) {
            topLine.visibility = View.GONE
            imageArticle.visibility = View.GONE
        }

        val titreArticle = articleView.findViewById<TextView>(R.id.titreArticle)
        titreArticle.text = article.titre
        titreArticle.setTextColor(zone.couleurFoncee)

        // Only ZoneCommandite rows list their commandite entries, one 14dp TextView per entry in
        // the zone colour. For other zones the container stays empty.
        if (zone is ZoneCommandite) {
            val conteneurCommandite =
                articleView.findViewById<LinearLayout>(R.id.conteneurCommandite)
            for (commandite: Commandite in article.commandites) {
                val textCommandite = TextView(context).also {
                    val typeface = ResourcesCompat.getFont(context, R.font.graphik_regular)
                    it.typeface = typeface
                    it.text = commandite.nom
                    it.setTextColor(zone.couleurFoncee)
                    it.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                }
                conteneurCommandite.addView(textCommandite)
            }
        }

        return articleView
    }

    fun showInfoDialog(infos: Infos?) {
        // A null infos shows nothing. Null titre or texte fields leave the matching builder
        // property null; otherwise each is parsed with legacy HTML mode.
        infos ?: return

        val builder = InfoDialogBuilder(context)
        builder.title = infos.titre?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        builder.text = infos.texte?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
        builder.show()
    }
}
