package com.quatera.appmobile.modele.emplacements;

import java.io.Serializable;

/**
 * Base de tout ce qu'une section ou une zone affiche; ordre donne sa position parmi ses voisins.
 */
public abstract class Emplacement implements Serializable
{
    public int ordre;
}
