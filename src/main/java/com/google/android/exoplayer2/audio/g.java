package com.google.android.exoplayer2.audio;

import com.quatera.appmobile.activites.ActiviteSujet;

import java.util.ArrayList;

/**
 * 1: a subject's articles were received; they are added to its list and the dialog closes.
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
        // Only case 1 acts; b must then be an ActiviteSujet and c an ArrayList.
        switch (a) {
            case 1: {
                // A subject's articles received: added to the list, then the dialog closes.
                ActiviteSujet sujet = (ActiviteSujet) b;
                sujet.articles.addAll((ArrayList) c);
                // This touches views, so it must run on the main thread.
                sujet.adaptateur.notifyDataSetChanged();
                sujet.progressDialog.dismiss();
                return;
            }
        }
    }
}
