package com.google.android.exoplayer2.audio;

import com.quatera.appmobile.activites.ActiviteSujet;

import java.util.ArrayList;

/**
 * Résultat d'une requête, traité sur le fil de l'interface; le code choisit l'écran et le rappel.
 */
public final class g implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public g(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public final void run() {
        switch (a) {
            case 1: {
                // Articles d'un sujet reçus : ajoutés à la liste, puis le dialogue se ferme.
                ActiviteSujet sujet = (ActiviteSujet) b;
                sujet.articles.addAll((ArrayList) c);
                sujet.adaptateur.notifyDataSetChanged();
                sujet.progressDialog.dismiss();
                return;
            }
        }
    }
}
