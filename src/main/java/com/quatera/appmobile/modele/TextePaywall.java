package com.quatera.appmobile.modele;

/**
 * Paywall text; dernier marks the one shown when the quota is reached.
 */
public class TextePaywall
{
    public String texteHaut;
    public String texteBas;
    /**
     * Stored in DonneesDuJour.textesPaywall, keyed by the number of articles read.
     */
    public boolean dernier;
}
