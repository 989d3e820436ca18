/*
 * Binds a person search result row: shows first and last name joined by a space, a description
 * string formatted with that name, and a greyscale photo loaded from the person's image URL. A new
 * PersonClickListener is attached on every bind so a tap opens the person currently shown and
 * reports through this holder's tracker.
 */
package app.search.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.analytics.PianoTracker;
import images.ImageLoader;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.articles.Personne;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PersonViewHolder extends BaseViewHolder {

    public final LinearLayout container;
    public final TextView descriptionView;
    public final TextView nameView;
    public final RoundedImageView photo;
    public final PianoTracker listener;

    public PersonViewHolder(Activity activity, Context context, View view, PianoTracker pianoTracker) {
        super(context, view, activity);

        container = view.findViewById(R.id.conteneurCollaborateur);
        photo = view.findViewById(R.id.image);
        nameView = view.findViewById(R.id.nom);
        descriptionView = view.findViewById(R.id.description);

        listener = pianoTracker;
    }

    @Override
    public void bind(Emplacement emplacement) {
        Personne person = (Personne) emplacement;
        // For prenom X and nom Y the displayed, described and tracked name is "X Y".
        String fullName = person.prenom + " " + person.nom;

        container.setOnClickListener(new PersonClickListener(this, person, fullName));
        nameView.setText(fullName);
        descriptionView.setText(
                context.getResources().getString(R.string.recherche_description_collaborateur, fullName)
        );

        ColorMatrix matrix = new ColorMatrix();
        // Saturation 0 removes all colour, so the photo is drawn in greyscale.
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        photo.setColorFilter(filter);
        photo.a();
        photo.setBackgroundColor(Color.WHITE);
        ImageLoader.loadImage(context, photo, person.urlImage);

        // Visibility is set in both branches because rows are reused; an empty URL hides the
        // photo.
        if (!person.urlImage.isEmpty()) {
            photo.setVisibility(View.VISIBLE);
        } else {
            photo.setVisibility(View.GONE);
        }
    }
}
