package com.quatera.appmobile.modele;

/**
 * Ce que le web service sait d'un courriel: un compte existe, ou seulement une inscription à l'infolettre.
 */
public class InfoCourriel
{
    public boolean compteExistant;
    public boolean infolettreSeulement;
}
