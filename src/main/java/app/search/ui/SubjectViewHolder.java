/*
 * Binds a subject search result row: shows the subject name and a description string formatted
 * with that name, and attaches a fresh SubjectClickListener on each bind so a tap opens the
 * subject currently shown. The tracker passed in by the adapter is kept for that listener to
 * report through.
 */
package app.search.ui;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.PianoTracker;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Sujet;

public final class SubjectViewHolder extends BaseViewHolder {

    public final LinearLayout container;
    public final TextView nameView;
    public final TextView descriptionView;
    public final PianoTracker listener;

    public SubjectViewHolder(Activity activity, Context context, View view, PianoTracker pianoTracker) {
        super(context, view, activity);

        container = view.findViewById(R.id.conteneurSujet);
        nameView = view.findViewById(R.id.nom);
        descriptionView = view.findViewById(R.id.description);

        listener = pianoTracker;
    }

    @Override
    public void bind(Emplacement emplacement) {
        // The adapter creates this holder only for view type 3, which it assigns to Sujet items,
        // so the cast holds for the items it receives.
        Sujet subject = (Sujet) emplacement;

        container.setOnClickListener(new SubjectClickListener(this, subject));
        nameView.setText(subject.nom);
        descriptionView.setText(
                context.getResources().getString(R.string.recherche_description_sujet, subject.nom)
        );
    }
}
