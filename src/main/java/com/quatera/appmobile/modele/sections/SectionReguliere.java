/*
 * Section subtype with no members of its own; only its type differs from Section.
 */
package com.quatera.appmobile.modele.sections;

public class SectionReguliere extends Section {
}
