package com.quatera.appmobile.modele.reglages;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe contenant les différentes tailles de caractères de l'appliation
 */
public class TailleCaracteres
{
    /**
     * Built once on first access and shared; tailleCaracteres in Parametres is an index into this
     * list.
     */
    private static List<TailleCaracteres> taillesCaracteres;

    /**
     * Taille du texte normal
     */
    public int tailleTexte;
    /**
     * Taille du titre
     */
    public int tailleTitre;

    /**
     * Crée une taille de caractères
     *
     * @param tailleTitre la taille du titre
     * @param tailleTexte la taille du texte
     */
    public TailleCaracteres(int tailleTitre, int tailleTexte)
    {
        this.tailleTitre = tailleTitre;
        this.tailleTexte = tailleTexte;
    }

    /**
     * @return les tailles de caractères possibles pour l'application
     */
    public static List<TailleCaracteres> obtenirTaillesCaracteres()
    {
        if (taillesCaracteres == null)
        {
            taillesCaracteres = new ArrayList<>();
            // Index order runs from small to large, as title and text pairs: 0 is 24/14, 1 is
            // 28/17, 2 is 32/20.
            taillesCaracteres.add(new TailleCaracteres(24, 14));
            taillesCaracteres.add(new TailleCaracteres(28, 17));
            taillesCaracteres.add(new TailleCaracteres(32, 20));
        }
        return taillesCaracteres;
    }
}
