package com.quatera.appmobile.modele.emplacements.articles;

import java.io.Serializable;

/**
 * Entry in an article's history; heure is "" when it is missing.
 */
public class Historique implements Serializable
{
    /**
     * Stored with its article as a Serializable, so both fields must stay serializable types.
     */
    public String heure;
    public String texte;
}
