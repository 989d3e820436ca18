package com.quatera.appmobile.modele;

/**
 * What the web service knows of an email address: an account exists, or only a newsletter sign-up.
 */
public class InfoCourriel
{
    /**
     * Two independent flags; both are false until set.
     */
    public boolean compteExistant;
    public boolean infolettreSeulement;
}
