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
 * Article d'une section. Les cotes etoiles et dollars sont doublées (3,5 donne 7) et valent -1
 * quand l'article n'en a pas.
 */
public class Article extends Emplacement
{
    /**
     * Type de l'extra qui porte le crédit de l'oeuvre critiquée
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
     * @return l'extra qui porte le crédit de l'oeuvre, ou null
     */
    public Extra obtenirCreditOeuvre()
    {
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
     * @return la date de publication, avec l'heure pour un contenu sans page papier, ou "" sans date
     */
    public String obtenirDateFormatee()
    {
        if (datePublication == null)
        {
            return "";
        }
        return new SimpleDateFormat(afficherHeureDuJour ? "d MMMM yyyy, H 'h' mm" : "d MMMM yyyy", Locale.CANADA_FRENCH).format(datePublication);
    }

    /**
     * Le texte suivi de ses extras, sauf le crédit de l'oeuvre, affiché à part. La première photo
     * d'un extra mène à sa galerie par le lien app://photo_extra_<id>.
     */
    public String obtenirTexteAvecExtras()
    {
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
     * @return le titre, surligné de la couleur pâle de sa section quand l'article est gratuit et
     * que les données du jour demandent de mettre les articles gratuits en évidence
     */
    public CharSequence highlightTitre(Context context, SessionManager2 sessionManager)
    {
        if (!gratuit || !sessionManager.getDonneesDuJour().highlight)
        {
            return titre;
        }
        SpannableString titreSurligne = new SpannableString(titre);
        titreSurligne.setSpan(new BackgroundColorSpan(section.couleurPale), 0, titre.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return titreSurligne;
    }
}
