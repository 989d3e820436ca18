/*
 * Runs one of eight deferred actions chosen by the kind code. Kinds 1 and 2 notify listeners: each
 * constraint listener gets the tracker's e value, and a playback listener gets the broker's e.
 * Kind 3 adds loaded placements to a screen and closes its loading dialog; kind 4 decides, once
 * startup data arrives, whether to load a splash interstitial or open the main screen; kind 6
 * fetches a wallet URL with a GET request and posts the outcome to live data. The default branch
 * turns an event array into a list, lets the manager's c rewrite it, passes each event with the
 * current time to the writer's a, then may run a follow-up task.
 */
package c2;

import android.net.Uri;

import com.quatera.appmobile.activites.ActiviteCollaborateur;
import com.quatera.appmobile.activites.ActiviteDemarrage;
import com.quatera.appmobile.modele.DonneesDuJour;
import com.quatera.appmobile.modele.emplacements.publicites.InterstitielleGoogle;
import com.quatera.appmobile.modele.emplacements.publicites.Publicite;
import com.urbanairship.UALog;
import com.urbanairship.UAirship;
import com.urbanairship.actions.WalletLoadingActivity;
import com.urbanairship.http.RequestException;

import app.ui.handlers.CollaborateurApiCallback;
import app.ui.handlers.DemarrageApiCallback;
import app.ui.handlers.DemarrageSubscriber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class s_2 implements Runnable {

    public final int a;
    public final Object b;
    public final Object c;

    public s_2(int kind, Object target, Object payload) {
        a = kind;
        b = target;
        c = payload;
    }

    @Override
    public final void run() {
        switch (a) {
            case 0:
                t_2 db = (t_2) b;
                String sql = (String) c;
                hi.h_2.f(db, "this$0");
                hi.h_2.f(sql, "$sql");
                throw null;
            case 1:
                List listeners = (List) b;
                z2.h_2 constraintTracker = (z2.h_2) c;
                hi.h_2.f(listeners, "$listenersList");
                hi.h_2.f(constraintTracker, "this$0");
                // Listeners are called in list order, and each gets the same constraintTracker.e
                // value.
                Iterator iterator = listeners.iterator();
                while (iterator.hasNext()) {
                    ((x2.a_2) iterator.next()).a(constraintTracker.e);
                }
                return;
            case 2:
                qb.e_2 broker = (qb.e_2) b;
                qb.b_2 playbackListener = (qb.b_2) c;
                playbackListener.a(broker.e);
                return;
            case 3:
                CollaborateurApiCallback callback = (CollaborateurApiCallback) b;
                ArrayList emplacements = (ArrayList) c;
                ActiviteCollaborateur outer = callback.collaborateur;
                // New placements are appended, then the adapter is notified before the loading
                // dialog closes.
                outer.emplacements.addAll(emplacements);
                outer.adaptateur.notifyDataSetChanged();
                outer.dialogueChargement.dismiss();
                return;
            case 4:
                DemarrageApiCallback apiCallback = (DemarrageApiCallback) b;
                DonneesDuJour donneesDuJour = (DonneesDuJour) c;
                apiCallback.getClass();
                Publicite pub = donneesDuJour.pubSplash;
                ActiviteDemarrage demarrage = apiCallback.demarrage;
                // When the delivered data has no splash ad, the user goes straight to the main
                // screen.
                if (pub == null) {
                    int i2 = ActiviteDemarrage.defaultType;
                    demarrage.redirigerVersPrincipale();
                    return;
                }
                int i3 = ActiviteDemarrage.defaultType;
                // Targeting is checked on the ad held by demarrage.sessionManager, not on the callback's
                // argument. Only a targeted InterstitielleGoogle is loaded; in every other case
                // the app goes to the main screen.
                Publicite targeted = demarrage.sessionManager.getDonneesDuJour().pubSplash;
                boolean eligible = targeted.utilisateurEstCible(demarrage.sessionManager.getUtilisateur());
                if (!eligible || !(targeted instanceof InterstitielleGoogle)) {
                    demarrage.redirigerVersPrincipale();
                    return;
                }
                // The ad unit id, a new d5.e_2 request and a DemarrageSubscriber bound to this
                // activity are passed to n5.a_2.b.
                n5.a_2.b(demarrage, ((InterstitielleGoogle) targeted).adUnitId, new d5.e_2(new d5.e_2.a_2()), new DemarrageSubscriber(demarrage));
                return;
            case 5:
                af.c_2 tracker = (af.c_2) b;
                bc.o1_2 command = (bc.o1_2) c;
                tracker.C(command);
                return;
            case 6:
                WalletLoadingActivity loadingActivity = (WalletLoadingActivity) b;
                Uri uri = (Uri) c;
                // Each outcome handled here posts exactly one WalletLoadingActivity.a_2 to
                // liveData: a parsed URI, an empty result, or the RequestException.
                androidx.lifecycle.q_2<WalletLoadingActivity.a_2> liveData = loadingActivity.V;
                try {
                    UALog.d("Runner starting");
                    wf.m_2 provider = UAirship.h().n.d;
                    // A GET to the given URI with no body; the b field of the response is read as
                    // the wallet URL string.
                    wf.i_2 request = new wf.i_2(uri, "GET", null, null, uh.p_2.a, false);
                    String walletUrl = (String) ((wf.d_2) provider).b(request, new bc.n_2()).b;
                    if (walletUrl != null) {
                        liveData.l(new WalletLoadingActivity.a_2(Uri.parse(walletUrl), null));
                    } else {
                        UALog.w("No result found for Wallet URL, finishing action.");
                        liveData.l(new WalletLoadingActivity.a_2(null, null));
                    }
                    return;
                } catch (RequestException e2) {
                    liveData.l(new WalletLoadingActivity.a_2(null, e2));
                    return;
                }
            default:
                qg.q_2 eventManager = (qg.q_2) b;
                tg.b_2[] eventsArray = (tg.b_2[]) c;
                hi.h_2.f(eventManager, "this$0");
                hi.h_2.f(eventsArray, "$events");
                int length = eventsArray.length;
                // The list is built by size: zero events give uh.o_2.a_5, one event goes to
                // a7.b0.p, and more are copied into a new ArrayList; for example, three events
                // give an ArrayList of size 3.
                List eventsList = length != 0 ? length != 1 ? new ArrayList(new uh.e_2(eventsArray, false)) : a7.b0.p(eventsArray[0]) : uh.o_2.a_5;
                // The rest of this branch uses the list returned by c.a, not the input array.
                List modified = eventManager.c.a(eventsList);
                Collection modifiedCollection = (Collection) modified;
                androidx.appcompat.widget.m_2 eventWriter = eventManager.d;
                eventWriter.getClass();
                hi.h_2.f(modifiedCollection, "events");
                for (Object obj : modifiedCollection) {
                    tg.b_2 event = (tg.b_2) obj;
                    // Each event is first passed through eventWriter.b's e, then paired with the
                    // current time in milliseconds.
                    tg.c_2 occurrence = new tg.c_2(((df.t_2) eventWriter.b).e(event), System.currentTimeMillis(), null, false);
                    qg.g dbDispatcher = (qg.g) eventWriter.a;
                    dbDispatcher.a(occurrence);
                }
                eventManager.g.getClass();
                hi.h_2.f(modified, "<anonymous parameter 0>");
                // eventManager.e runs only when b.d is not 1; when d is 1, nothing more happens
                // after the events are written.
                if (eventManager.b.d != 1) {
                    eventManager.e.run();
                    return;
                }
                return;
        }
    }
}
