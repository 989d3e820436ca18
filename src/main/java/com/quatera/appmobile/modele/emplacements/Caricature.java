package com.quatera.appmobile.modele.emplacements;

import com.quatera.appmobile.modele.sections.Section;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Cartoon published in a section; galerie is the name of the gallery that holds it, if there is one.
 */
public class Caricature extends Emplacement
{
    public long id;
    public Section section;
    public String url;
    public String urlRogne;
    public String titre;
    public String legende;
    public String credits;
    public String galerie;
    public Date datePublication;

    /**
     * @return the publication day, for example « 31 janvier 2020 »
     */
    public String obtenirDateFormatee()
    {
        // datePublication must be set; unlike Article's version, there is no null check. A new
        // formatter is made per call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("d MMMM yyyy", Locale.CANADA_FRENCH).format(datePublication);
    }
}
