/*
 * Publicite subtype adding width, height, a list of size string arrays, an options string and an
 * ad unit id.
 */
package com.quatera.appmobile.modele.emplacements.publicites;

import java.util.List;

public class PubliciteGoogle extends Publicite
{
    public int width;
    public int height;
    public List<String[]> sizes;
    public String options;
    public String adUnitId;
}
