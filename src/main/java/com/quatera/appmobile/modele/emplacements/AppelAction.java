package com.quatera.appmobile.modele.emplacements;

/**
 * Call to action; the three flags say which readers it is aimed at.
 */
public class AppelAction extends Emplacement
{
    public long id;
    public String titre;
    public String contenu;
    /**
     * The flags are independent, so one call to action can target several kinds of reader.
     */
    public boolean inscrit;
    public boolean abonne;
    public boolean nonConnecte;
    public boolean pasInfolettre;
}
