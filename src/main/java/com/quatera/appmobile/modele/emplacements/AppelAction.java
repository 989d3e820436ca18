package com.quatera.appmobile.modele.emplacements;

/**
 * Appel à l'action; les trois drapeaux disent à quels lecteurs il s'adresse.
 */
public class AppelAction extends Emplacement
{
    public long id;
    public String titre;
    public String contenu;
    public boolean inscrit;
    public boolean abonne;
    public boolean nonConnecte;
    public boolean pasInfolettre;
}
