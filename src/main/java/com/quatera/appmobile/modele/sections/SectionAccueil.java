/*
 * Section subtype whose obtenirDerniereHeure scans obtenirEmplacements in sorted order and returns
 * the first DerniereHeure, or null when there is none.
 */
package com.quatera.appmobile.modele.sections;

import com.quatera.appmobile.modele.emplacements.DerniereHeure;
import com.quatera.appmobile.modele.emplacements.Emplacement;

public class SectionAccueil extends Section {
    public DerniereHeure obtenirDerniereHeure() {
        for(Emplacement emplacement : obtenirEmplacements()) {
            if(emplacement instanceof DerniereHeure) {
                return (DerniereHeure) emplacement;
            }
        }

        return null;
    }
}
