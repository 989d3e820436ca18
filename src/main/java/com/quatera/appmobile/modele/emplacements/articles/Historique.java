package com.quatera.appmobile.modele.emplacements.articles;

import java.io.Serializable;

/**
 * Entrée de l'historique d'un article; heure vaut "" quand elle est absente.
 */
public class Historique implements Serializable
{
    public String heure;
    public String texte;
}
