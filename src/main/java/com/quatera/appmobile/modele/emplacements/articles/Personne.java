package com.quatera.appmobile.modele.emplacements.articles;

import com.quatera.appmobile.modele.emplacements.Emplacement;

/**
 * Collaborateur ou chroniqueur; aussi un résultat de recherche.
 */
public class Personne extends Emplacement
{
    public long id;
    public String nom;
    public String prenom;
    public String titre;
    public String urlImage;
    public String courriel;
    public String organisation;
    public String signatureTwitter;
}
