package com.quatera.appmobile.modele.emplacements;

import java.io.Serializable;

/**
 * Base of everything a section or a zone shows; ordre gives its position among its neighbours.
 */
public abstract class Emplacement implements Serializable
{
    /**
     * Emplacement is Serializable, so every subclass field must be serializable too, including
     * Section and the lists.
     */
    public int ordre;
}
