/*
 * Section subtype holding the six sub-section ids (160 to 165) that Section.estDansAgendaCulturel
 * checks; each is also accepted when offset by 1000.
 */
package com.quatera.appmobile.modele.sections;

public class SectionAgendaCulturel extends Section {
    public SectionAgendaCulturel() {
        super();
    }


    public static final long ID_SOUSSECTION_DVD = 161;

    public static final long ID_SOUSSECTION_CINEMA = 160;


    public static final long ID_SOUSSECTION_DISQUES = 165;


    public static final long ID_SOUSSECTION_LIVRE = 164;


    public static final long ID_SOUSSECTION_NAPPES =162;


    public static final long ID_SOUSSECTION_VINS = 163;


}
