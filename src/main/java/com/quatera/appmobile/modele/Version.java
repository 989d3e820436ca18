package com.quatera.appmobile.modele;

/**
 * Dernière version de l'application poussée sur le magasin, et si la mise à jour est forcée.
 */
public class Version
{
    public String versionApplicationPoussee;
    public boolean miseAJourForcee;
    public String texteMiseAJour;
}
