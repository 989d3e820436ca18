package com.quatera.appmobile.modele.emplacements.articles;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;

import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.sections.Section;

import app.session.SessionManager2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Article of a section. The star and dollar ratings are doubled (3.5 gives 7) and are -1 when the
 * article has none.
 */
public class Article extends Emplacement
{
    /**
     * Type of the extra that carries the credit of the reviewed work
     */
    private static final String TYPE_CREDIT_OEUVRE = "credit_oeuvre";

    public long id;
    public Section section;
    public String url;
    public boolean gratuit;
    public String titre;
    public String sousTitre;
    public String surTitre;
    public String amorce;
    public String preambule;
    public String texte;
    public ArrayList<ImageArticle> images;
    public boolean possedeAudio;
    public String media;
    public int dureeMediaSecondes;
    public ArrayList<VideoArticle> videos;
    public boolean afficherPhoto;
    public String motCle;
    public int etoiles;
    public int dollars;
    public String coteCinema;
    public Date dateMiseAJour;
    public Date datePublication;
    public ArrayList<Personne> collaborateurs;
    public ArrayList<Article> articlesRelies;
    public ArrayList<Historique> historique;
    public ArrayList<Extra> extras;
    public boolean afficherHeureDuJour;
    public boolean nouveau;
    public ArrayList<Commandite> commandites;
    public CahierSpecial cahierSpecial;
    public String mention;

    /**
     * @return the extra that carries the work's credit, or null
     */
    public Extra obtenirCreditOeuvre()
    {
        // extras must not be null. The first extra of the credit type is returned.
        for (Extra extra : extras)
        {
            if (TYPE_CREDIT_OEUVRE.equals(extra.type))
            {
                return extra;
            }
        }
        return null;
    }

    /**
     * @return the publication date, with the time for content with no print page, or "" without a date
     */
    public String obtenirDateFormatee()
    {
        if (datePublication == null)
        {
            return "";
        }
        // For example, "31 janvier 2020, 14 h 05" with the time, and "31 janvier 2020" without it.
        // H runs 0 to 23.
        return new SimpleDateFormat(afficherHeureDuJour ? "d MMMM yyyy, H 'h' mm" : "d MMMM yyyy", Locale.CANADA_FRENCH).format(datePublication);
    }

    /**
     * The text followed by its extras, except the work's credit, which is shown apart. An extra's
     * first photo leads to its gallery through the link app://photo_extra_<id>.
     */
    public String obtenirTexteAvecExtras()
    {
        // texte and extras must not be null. Each extra's titre, images and auteur must not be
        // null either.
        StringBuilder texteAvecExtras = new StringBuilder(texte);
        for (Extra extra : extras)
        {
            if (TYPE_CREDIT_OEUVRE.equals(extra.type))
            {
                continue;
            }
            texteAvecExtras.append("<div class='extra'>");
            if (!extra.titre.isEmpty())
            {
                texteAvecExtras.append("<h3>").append(extra.titre).append("</h3>");
            }
            if (!extra.images.isEmpty())
            {
                texteAvecExtras.append("<a href='app://photo_extra_").append(extra.id).append("'><img src='")
                        .append(extra.images.get(0).url).append("'/></a>");
            }
            texteAvecExtras.append(extra.texte);
            if (!extra.auteur.isEmpty())
            {
                texteAvecExtras.append("<p class='auteur'>").append(extra.auteur).append("</p>");
            }
            texteAvecExtras.append("</div>");
        }
        return texteAvecExtras.toString();
    }

    /**
     * @return the title, highlighted in its section's pale colour when the article is free and the
     * day's data asks for free articles to be highlighted
     */
    public CharSequence highlightTitre(Context context, SessionManager2 sessionManager)
    {
        // The session's day data must be loaded, since highlight is read from it.
        if (!gratuit || !sessionManager.getDonneesDuJour().highlight)
        {
            return titre;
        }
        SpannableString titreSurligne = new SpannableString(titre);
        // The background span covers the whole title, in the section's couleurPale.
        titreSurligne.setSpan(new BackgroundColorSpan(section.couleurPale), 0, titre.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return titreSurligne;
    }
}
