package com.quatera.appmobile.activites;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatera.appmobile.Hote;
import com.quatera.appmobile.R;

import newsservice.NewsService;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ExploI5 {
    private static NewsService service;

    @BeforeClass
    public static void demarrerService() throws Exception {
        service = NewsService.start(0);
    }

    @AfterClass
    public static void arreterService() {
        service.stop();
    }

    @Before
    public void pointerLeService() {
        System.setProperty("quatera.api.url", "http://127.0.0.1:" + service.port());
        Context contexte = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(contexte).edit()
                .putBoolean(contexte.getString(R.string.preferences_onboarding_complete), true).commit();
    }

    static void tv(View v, StringBuilder sb) {
        if (v instanceof android.widget.TextView) sb.append(((android.widget.TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) tv(((ViewGroup) v).getChildAt(i), sb);
    }

    static void p(Object o) { System.out.println("EXPLO " + o); }

    static ActivitePrincipale principale() {
        Hote.lancer();
        Hote.attendre(() -> Hote.courante instanceof ActivitePrincipale && !Hote.courante.isFinishing(), 20_000);
        return (ActivitePrincipale) Hote.courante;
    }

    static String nom(View v) {
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "?"; }
    }

    static void images(View v, StringBuilder sb) {
        if (v instanceof ImageView && v.getId() != View.NO_ID) sb.append(nom(v)).append('=').append(((ImageView) v).getDrawable()).append(' ');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) images(((ViewGroup) v).getChildAt(i), sb);
    }

    @Test
    public void sections() {
        ActivitePrincipale a = principale();
        for (int i = 0; i < a.sectionsAdapter.getCount(); i++) {
            try {
                a.sectionsPager.goToPage(i, true);
                Hote.attendre(() -> false, 300);
                RecyclerView cartes = a.findViewById(R.id.listeCartes);
                StringBuilder sb = new StringBuilder();
                for (int k = 0; k < cartes.getChildCount(); k++) sb.append(nom(cartes.getChildAt(k))).append(',');
                View barre = a.findViewById(R.id.composantBarreOutilsPrincipale);
                p("section " + i + " " + a.sectionsAdapter.sections.get(i).nom + " couleur=" + Integer.toHexString(((ColorDrawable) barre.getBackground()).getColor())
                        + " attendu=" + Integer.toHexString(a.sectionsAdapter.sections.get(i).couleurFoncee) + " cartes=" + sb);
                p("textes " + Hote.textes(a));
                StringBuilder im = new StringBuilder();
                images(cartes, im);
                p("images " + im);
            } catch (Throwable t) { p("ERREUR section " + i); t.printStackTrace(System.out); }
        }
    }

    @Test
    public void menuEtBoutons() {
        ActivitePrincipale a = principale();
        try {
            a.findViewById(R.id.boutonMenu).performClick();
            Hote.attendre(() -> false, 200);
            p("tiroir ouvert " + a.drawerLayout.m(Gravity.START));
            RecyclerView menu = a.findViewById(R.id.menuSections);
            p("menu lignes " + menu.getChildCount());
            menu.getChildAt(2).findViewById(R.id.conteneurMenuSection).performClick();
            Hote.attendre(() -> false, 200);
            p("apres menu page=" + a.sectionsPager.getCurrentItem() + " tiroir=" + a.drawerLayout.m(Gravity.START) + " " + Hote.textes(a).subList(0, 3));
            a.findViewById(R.id.boutonMenu).performClick();
            a.personaliserButton.performClick();
            Hote.attendre(() -> false, 200);
            p("edition " + a.menuAdapter.editMode + " drag visible=" + menu.getChildAt(2).findViewById(R.id.boutonDeplacer).getVisibility());
            p("moveItem " + a.menuAdapter.moveItem(2, 1) + " ordre " + a.menuAdapter.sections);
            a.onBackPressed();
            Hote.attendre(() -> false, 200);
            p("apres retour edition=" + a.menuAdapter.editMode + " sections=" + a.sectionsAdapter.sections);
        } catch (Throwable t) { p("ERREUR menu"); t.printStackTrace(System.out); }
        try {
            a.findViewById(R.id.boutonSectionAgenda).performClick();
            Hote.attendre(() -> false, 200);
            p("agenda page=" + a.sectionsPager.getCurrentItem() + " " + a.sectionsAdapter.sections.get(a.sectionsPager.getCurrentItem()).nom);
        } catch (Throwable t) { p("ERREUR agenda"); t.printStackTrace(System.out); }
        try {
            a.findViewById(R.id.boutonRecherche).performClick();
            p("recherche -> " + shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            a.findViewById(R.id.boutonReglages).performClick();
            p("reglages -> " + shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } catch (Throwable t) { p("ERREUR boutons"); t.printStackTrace(System.out); }
        try {
            a.sectionsPager.goToPage(0, true);
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout r = a.findViewById(R.id.glisserRafraichir);
            long t0 = android.os.SystemClock.uptimeMillis();
            r.dispatchTouchEvent(android.view.MotionEvent.obtain(t0, t0, 0, 100, 100, 0));
            r.dispatchTouchEvent(android.view.MotionEvent.obtain(t0, t0 + 10, 2, 100, 200, 0));
            r.dispatchTouchEvent(android.view.MotionEvent.obtain(t0, t0 + 20, 2, 100, 500, 0));
            r.dispatchTouchEvent(android.view.MotionEvent.obtain(t0, t0 + 30, 1, 100, 500, 0));
            Hote.attendre(() -> false, 2000);
            p("rafraichi " + Hote.textes(a).subList(0, 4));
        } catch (Throwable t) { p("ERREUR rafraichir"); t.printStackTrace(System.out); }
    }

    @Test
    public void articles() {
        ActivitePrincipale a = principale();
        try {
            a.findViewById(R.id.conteneurCarte).performClick();
            Hote.attendre(() -> Hote.courante instanceof ActiviteArticle, 10_000);
            ActiviteArticle art = (ActiviteArticle) Hote.courante;
            pager.SectionPager pg = art.findViewById(R.id.conteneurArticles);
            p("articles n=" + pg.getAdapter().getCount() + " pos=" + pg.getCurrentItem());
            for (int i = 0; i < pg.getAdapter().getCount(); i++) {
                try {
                    pg.setCurrentItem(i, true);
                    Hote.attendre(() -> false, 300);
                    Object e = art.emplacements.get(i);
                    p("article " + i + " " + e.getClass().getSimpleName() + " -> " + Hote.textes(art));
                    StringBuilder im = new StringBuilder(); images(pg, im); p("images " + im);
                } catch (Throwable t) { p("ERREUR article " + i); t.printStackTrace(System.out); }
            }
            View relie = art.findViewById(R.id.listeArticlesRelies);
            p("relies " + relie);
            if (relie != null && ((ViewGroup) relie).getChildCount() > 0) {
                ((ViewGroup) relie).getChildAt(0).performClick();
                Hote.attendre(() -> Hote.courante != art, 5000);
                p("apres relie " + Hote.courante + " " + Hote.textes(Hote.courante));
            }
            art.findViewById(R.id.boutonPartager).performClick();
            p("partage -> " + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            art.findViewById(R.id.boutonFavoris).performClick();
            Hote.attendre(() -> false, 500);
            p("favori -> " + ShadowDialog.getLatestDialog() + " " + Hote.textes(art));
            art.findViewById(R.id.boutonRetour).performClick();
            p("retour finishing=" + art.isFinishing());
        } catch (Throwable t) { p("ERREUR articles"); t.printStackTrace(System.out); }
    }

    @Test
    public void galerieEtParId() {
        ActivitePrincipale a = principale();
        try {
            RecyclerView cartes = a.findViewById(R.id.listeCartes);
            View gal = null;
            for (int k = 0; k < cartes.getChildCount(); k++) {
                View g = cartes.getChildAt(k).findViewById(R.id.galerieCarte);
                if (g != null) gal = g;
            }
            p("galerie carte " + gal);
            ViewGroup vg = (ViewGroup) gal;
            p("galerie enfants " + vg.getChildCount());
            vg.getChildAt(0).performClick();
            Hote.attendre(() -> Hote.courante instanceof ActiviteGaleriePhotos, 5000);
            p("galerie -> " + Hote.courante + " " + Hote.textes(Hote.courante));
            StringBuilder im = new StringBuilder(); images(Hote.courante.getWindow().getDecorView(), im); p("images " + im);
            Hote.courante.findViewById(R.id.boutonFermerGaleriePhotos).performClick();
            p("ferme " + Hote.courante.isFinishing());
        } catch (Throwable t) { p("ERREUR galerie"); t.printStackTrace(System.out); }
        try {
            Intent i = new Intent(RuntimeEnvironment.getApplication(), ActivitePrincipale.class).putExtra("CLE_PARAMETRE_ID", 104L);
            Activity b = Hote.demarrer(i);
            p("dialogue " + ShadowDialog.getLatestDialog() + " showing=" + (ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
            Hote.attendre(() -> Hote.courante instanceof ActiviteArticle, 10_000);
            p("par id -> " + Hote.courante + " " + Hote.textes(Hote.courante));
            Intent j = new Intent(RuntimeEnvironment.getApplication(), ActivitePrincipale.class).putExtra("CLE_PARAMETRE_ID", 999L);
            Hote.demarrer(j);
            Hote.attendre(() -> false, 3000);
            p("echec -> " + Hote.courante + " dialog showing=" + ShadowDialog.getLatestDialog().isShowing() + " toasts=" + app.toast.ToastManager.INSTANCE.getActiveToasts());
        } catch (Throwable t) { p("ERREUR parid"); t.printStackTrace(System.out); }
    }

    @Test
    public void sortes() {
        ActivitePrincipale a = principale();
        for (long id : new long[] {103, 104, 105, 106, 112, 108, 111}) {
            try {
                Hote.demarrer(new Intent(RuntimeEnvironment.getApplication(), ActivitePrincipale.class).putExtra("CLE_PARAMETRE_ID", id));
                Hote.attendre(() -> Hote.courante instanceof ActiviteArticle, 10_000);
                Activity art = Hote.courante;
                p("sorte " + id + " -> " + Hote.courante.getClass().getSimpleName() + " " + Hote.textes(Hote.courante));
                StringBuilder im = new StringBuilder(); images(art.getWindow().getDecorView(), im); p("images " + im);
                View cote = art.findViewById(R.id.coteCritique);
                p("cote " + cote);
                p("toasts " + app.toast.ToastManager.INSTANCE.getActiveToasts() + " " + app.toast.ToastManager.INSTANCE.getQueues());
                art.finish();
                Hote.courante = a;
            } catch (Throwable t) { p("ERREUR sorte " + id); t.printStackTrace(System.out); }
        }
        p("suivante " + shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void relieEtZones() {
        ActivitePrincipale a = principale();
        try {
            RecyclerView cartes = a.findViewById(R.id.listeCartes);
            for (int k = 0; k < cartes.getChildCount(); k++) {
                View c = cartes.getChildAt(k);
                View sm = c.findViewById(R.id.see_more);
                if (sm != null) p("zone see_more visible=" + sm.getVisibility());
                View ic = c.findViewById(R.id.info_commandite);
                if (ic != null && ic.isShown()) { ic.performClick(); p("info commandite -> " + ShadowDialog.getLatestDialog() + " " + (ShadowDialog.getLatestDialog()==null?"":shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getMessage())); }
                View ib = c.findViewById(R.id.info_bis);
                if (ib != null && ib.isShown()) { ib.performClick(); p("info bis -> " + ShadowDialog.getLatestDialog()); }
            }
            View dh = a.findViewById(R.id.conteneurDerniereHeure);
            dh.performClick();
            Hote.attendre(() -> Hote.courante instanceof ActiviteArticle, 5000);
            p("derniere heure -> " + Hote.courante + " " + Hote.textes(Hote.courante));
            Hote.courante.finish();
            Hote.courante = a;
            a.findViewById(R.id.conteneurCarte).performClick();
            Hote.attendre(() -> Hote.courante instanceof ActiviteArticle, 10_000);
            Activity art = Hote.courante;
            RecyclerView relie = art.findViewById(R.id.listeArticlesRelies);
            p("relies n=" + relie.getChildCount() + " shown=" + relie.isShown());
            relie.getChildAt(0).performClick();
            Hote.attendre(() -> Hote.courante != art, 5000);
            p("apres relie " + Hote.courante + " " + Hote.textes(Hote.courante));
        } catch (Throwable t) { p("ERREUR relie"); t.printStackTrace(System.out); }
    }

    @Test(timeout = 90_000)
    public void paywall() {
        final Thread principal = Thread.currentThread();
        Thread chien = new Thread(() -> {
            try { Thread.sleep(50_000); } catch (InterruptedException e) { return; }
            for (int n = 0; n < 6; n++) {
                StringBuilder sb = new StringBuilder("PILE\n");
                for (StackTraceElement e : principal.getStackTrace()) if (!e.getClassName().startsWith("java.") && !e.getMethodName().contains("$$robo$$")) sb.append("  at ").append(e).append('\n');
                System.out.println(sb);
                try { Thread.sleep(3000); } catch (InterruptedException e) { return; }
            }
        });
        chien.setDaemon(true);
        chien.start();
        ActivitePrincipale a = principale();
        a.sectionsPager.goToPage(1, true);
        Hote.attendre(() -> false, 300);
        RecyclerView cartes = a.findViewById(R.id.listeCartes);
        for (int k = 0; k < cartes.getChildCount(); k++) {
            try {
                View c = cartes.getChildAt(k);
                if (c.getId() != R.id.conteneurCarte) continue;
                p("clic " + k);
                c.performClick();
                p("clique " + k + " " + shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
                Hote.attendre(() -> Hote.courante instanceof ActiviteArticle || Hote.courante instanceof ActiviteAbonnezVous, 5000);
                p("paywall " + k + " -> " + Hote.courante.getClass().getSimpleName() + " toasts=" + app.toast.ToastManager.INSTANCE.getActiveToasts());
                app.toast.WindowToast t = app.toast.ToastManager.INSTANCE.getActiveToasts().get(0);
                if (t != null) { StringBuilder sb = new StringBuilder(); tv(t.getView(), sb); p("toast " + sb); }
                Hote.courante.finish();
                Hote.courante = a;
            } catch (Throwable t) { p("ERREUR paywall"); t.printStackTrace(System.out); }
        }
    }
}
