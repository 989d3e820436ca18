package com.quatera.appmobile.modele;

/**
 * Texte du paywall; dernier marque celui qu'on montre quand le quota est atteint.
 */
public class TextePaywall
{
    public String texteHaut;
    public String texteBas;
    public boolean dernier;
}
