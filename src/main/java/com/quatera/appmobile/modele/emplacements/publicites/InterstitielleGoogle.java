/*
 * Publicite subtype that adds only an adUnitId string to the inherited fields.
 */
package com.quatera.appmobile.modele.emplacements.publicites;

public class InterstitielleGoogle extends Publicite
{
    public String adUnitId;
}
