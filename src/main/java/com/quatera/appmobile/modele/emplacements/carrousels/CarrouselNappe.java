/*
 * Carrousel subtype with no added fields; only its type sets it apart.
 */
package com.quatera.appmobile.modele.emplacements.carrousels;

public class CarrouselNappe extends Carrousel
{
}
