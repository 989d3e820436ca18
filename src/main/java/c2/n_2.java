/*
 * Runs one of three deferred actions chosen by the kind code fixed at construction, and casts the
 * stored target and payload to the types that action expects. Kind 0 passes a copy of a table-name
 * array to each entry in the owner's tracker map while holding that map's lock, and skips entries
 * keyed by an m_2$a. Kind 1 hands the payload to the handler's b method. Any other kind signs the
 * settings screen out of its data source, refreshes its auth views, dismisses its progress dialog
 * and sends an analytics event marked as a confirmed logout.
 */
package c2;

import android.content.Context;

import analytics.AnalyticsEvent;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.quatera.appmobile.activites.ActiviteReglages;
import com.quatera.appmobile.activites.ReglagesRappel;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public final class n_2 implements Runnable {

    /**
     * Selects the branch that run takes: 0, 1, or any other value for the settings sign-out path.
     */
    public final int a;
    /**
     * Object the chosen branch acts on; run casts it to that branch's type, so a target that
     * doesn't match its kind fails with ClassCastException when run executes.
     */
    public final Object b;
    /**
     * Argument for the chosen branch, such as the table names for kind 0 or the analytics event
     * for the default branch.
     */
    public final Object c;

    public n_2(int kind, Object target, Object payload) {
        a = kind;
        b = target;
        c = payload;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                m_2 owner = (m_2) b;
                String[] tables = (String[]) c;
                hi.h_2.f(owner, "this$0");
                hi.h_2.f(tables, "$tables");
                j_2 tracker = owner.b;
                // Each entry receives this new array rather than the caller's reference.
                String[] tablesCopy = Arrays.copyOf(tables, tables.length);
                tracker.getClass();
                hi.h_2.f(tablesCopy, "tables");
                // The map is walked under its own monitor, so other code that synchronizes on
                // tracker.j cannot change it during this pass.
                synchronized (tracker.j) {
                    Iterator<Map.Entry<j_2.c_2, j_2.d_2>> iterator = tracker.j.iterator();
                    while (true) {
                        p.b_2.e_2 entries = (p.b_2.e_2) iterator;
                        if (!entries.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) entries.next();
                        hi.h_2.e(entry, "(observer, wrapper)");
                        j_2.c_2 key = (j_2.c_2) entry.getKey();
                        j_2.d_2 value = (j_2.d_2) entry.getValue();
                        key.getClass();
                        // Entries keyed by an m_2$a are skipped and get no table copy.
                        if (!(key instanceof m_2$a)) {
                            value.b(tablesCopy);
                        }
                    }
                    th.i_2 unit = th.i_2.a;
                }
                return;
            case 1:
                tc.h_2 handler = (tc.h_2) b;
                wb.c_2 argument = (wb.c_2) c;
                handler.b(argument);
                return;
            default:
                ReglagesRappel rappel = (ReglagesRappel) b;
                AnalyticsEvent event = (AnalyticsEvent) c;
                ActiviteReglages outer = rappel.reglages;

                // Sign-out is requested first, so the views are refreshed only after the data
                // source has been told to sign out.
                outer.sourceDonnees.signOut();

                // Auth views are refreshed before the progress dialog is dismissed. The event is
                // tracked last, after its action is set.
                outer.refreshAuthViews();
                outer.progressDialog.dismiss();

                // The action text is written into the event object passed in, so the caller's
                // object is changed before it is sent.
                event.action = "deconnexion confirmee";
                outer.tracker.sendEvent(event);
                return;
        }
    }
}
