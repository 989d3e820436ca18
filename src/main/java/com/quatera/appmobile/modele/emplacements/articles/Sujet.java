package com.quatera.appmobile.modele.emplacements.articles;

import com.quatera.appmobile.modele.emplacements.Emplacement;

/**
 * Sujet (mot clé) d'un briefing; aussi un résultat de recherche.
 */
public class Sujet extends Emplacement
{
    public int id;
    public String nom;
    public String titre;
    public String texte;
}
