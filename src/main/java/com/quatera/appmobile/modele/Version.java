package com.quatera.appmobile.modele;

/**
 * Latest version of the app pushed to the store, and whether the update is forced.
 */
public class Version
{
    /**
     * Kept as text; comparing it with the installed version is up to its reader.
     */
    public String versionApplicationPoussee;
    public boolean miseAJourForcee;
    public String texteMiseAJour;
}
