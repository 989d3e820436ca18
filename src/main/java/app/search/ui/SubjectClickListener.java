/*
 * Handles a tap on a subject row: opens ActiviteSujet with the subject's id and name, then sends a
 * search analytics event titled with the subject name through the holder's tracker. The holder
 * supplies both the launching context and the tracker.
 */
package app.search.ui;

import android.content.Intent;
import android.view.View;

import analytics.AnalyticsEvent;

import com.quatera.appmobile.activites.ActiviteSujet;
import com.quatera.appmobile.modele.emplacements.articles.Sujet;

public final class SubjectClickListener implements View.OnClickListener {

    public final SubjectViewHolder holder;
    public final Sujet subject;

    public SubjectClickListener(SubjectViewHolder subjectViewHolder, Sujet sujet) {
        this.holder = subjectViewHolder;
        this.subject = sujet;
    }

    @Override
    public final void onClick(View view) {
        SubjectViewHolder subjectViewHolder = this.holder;
        Intent intent = new Intent(subjectViewHolder.context, ActiviteSujet.class);
        // The new-task flag lets the launch go through the holder's context even when that context
        // is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("SUJET_ID", subject.id);
        intent.putExtra("SUJET_NOM", subject.nom);
        subjectViewHolder.context.startActivity(intent);
        AnalyticsEvent event = new AnalyticsEvent();
        event.type = 3;
        event.section = "recherche";
        event.action = "recherche par mot-cle";
        event.titre = subject.nom;
        subjectViewHolder.listener.sendEvent(event);
    }
}
