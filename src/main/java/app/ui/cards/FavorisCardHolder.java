/*
 * Shows the saved-articles counter of its section, styled in the section's dark color on a light
 * grey background. All setup, including the first updateCount, is done in the constructor, so bind
 * leaves the card unchanged.
 */
package app.ui.cards;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import app.analytics.PianoTracker;
import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.FavorisSection;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.sections.Section;

public final class FavorisCardHolder extends EmplacementHolder {
    public FavorisCardHolder(Context context, Section section, View itemView) {
        super(context, section, itemView);
        FavorisSection favoris = itemView.findViewById(R.id.favorisSection);
        favoris.applyStyle(this.section.couleurFoncee, Color.parseColor("#F8F8F8"), true, false);
        favoris.countFormatResId = R.string.section_articles_sauvegardes;
        favoris.emptyTextResId = R.string.section_aucun_article_sauvegarde;
        favoris.section = this.section;
        favoris.updateCount();
    }

    @Override
    public final void bind(Emplacement emplacement, boolean marginBottom, PianoTracker pianoTracker) {
        // Carte Favoris est statique
    }
}
