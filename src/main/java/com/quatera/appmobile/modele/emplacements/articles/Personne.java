/*
 * Plain data holder for a person's name, title, picture address and contact details, typed as an
 * Emplacement; nothing here fills or checks its fields.
 */
package com.quatera.appmobile.modele.emplacements.articles;

import com.quatera.appmobile.modele.emplacements.Emplacement;

/**
 * Contributor or columnist; also a search result.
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
