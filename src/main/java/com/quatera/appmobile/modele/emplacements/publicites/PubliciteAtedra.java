package com.quatera.appmobile.modele.emplacements.publicites;

/**
 * Classe décrivant les propriétés et contenus requis pour afficher une publicité Atedra
 */
public class PubliciteAtedra extends Publicite
{

}
