/*
 * Handles a tap on a person row: opens ActiviteCollaborateur for that person, then reports the
 * search to the analytics tracker held by the row's holder. The holder supplies both the context
 * used to launch and the tracker, and the name arrives already joined by the holder.
 */
package app.search.ui;

import android.content.Intent;
import android.view.View;

import analytics.AnalyticsEvent;

import com.quatera.appmobile.activites.ActiviteCollaborateur;
import com.quatera.appmobile.modele.emplacements.articles.Personne;

public final class PersonClickListener implements View.OnClickListener {

    public final String fullName;
    public final PersonViewHolder holder;
    public final Personne person;

    public PersonClickListener(PersonViewHolder personViewHolder, Personne personne, String str) {
        holder = personViewHolder;
        person = personne;
        fullName = str;
    }

    @Override
    public final void onClick(View view) {
        PersonViewHolder personViewHolder = holder;

        Intent intent = new Intent(personViewHolder.context, ActiviteCollaborateur.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when the holder's context is not an
        // Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("COLLABORATEUR_ID", person.id);
        intent.putExtra("COLLABORATEUR_NOM", fullName);
        personViewHolder.context.startActivity(intent);
        AnalyticsEvent event = new AnalyticsEvent();
        // The event is titled with the person's full name; the same type value is used by the
        // subject click handler.
        event.type = 3;
        event.section = "recherche";
        event.action = "recherche par collaborateur";
        event.titre = this.fullName;
        holder.listener.sendEvent(event);
    }
}
