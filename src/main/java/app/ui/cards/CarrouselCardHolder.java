/*
 * Binds a Carrousel slot as a nested, horizontally scrolling list together with a saved-cards
 * counter. The constructor styles the FavorisSection once, in grey, with the cultural agenda
 * strings. bind installs a fresh CarouselAdapter and a horizontal LinearLayoutManager, and
 * attaches a scroll listener that records the furthest scroll reached. It also decides whether the
 * counter is shown: on the home section the counter is hidden; elsewhere it is linked to the
 * matching sub-section of the day's cultural agenda and refreshed.
 */
package app.ui.cards;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.PianoTracker;
import app.favoris.CarouselAdapter;
import app.session.SessionManager2;
import com.quatera.appmobile.R;
import com.quatera.appmobile.composantes.FavorisSection;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.emplacements.carrousels.Carrousel;
import com.quatera.appmobile.modele.sections.Section;
import com.quatera.appmobile.modele.sections.SectionAccueil;

public final class CarrouselCardHolder extends EmplacementHolder {
    public final RecyclerView cardList;
    public final FavorisSection favoris;

    public CarrouselCardHolder(Context context, Section section, View itemView) {
        super(context, section, itemView);
        this.cardList = itemView.findViewById(R.id.listeCartes);
        // The inner list does not take part in nested scrolling with its parent.
        this.cardList.setNestedScrollingEnabled(false);
        this.favoris = itemView.findViewById(R.id.favorisSection);
        int grisCarrousel = Color.parseColor("#6D6D6D");
        this.favoris.applyStyle(grisCarrousel, grisCarrousel, false, true);
        this.favoris.countFormatResId = R.string.agenda_culturel_cartes_sauvegardees;
        this.favoris.emptyTextResId = R.string.agenda_culturel_aucune_carte_sauvegardee;
    }

    @Override
    public final void bind(Emplacement emplacement, boolean marginBottom, PianoTracker pianoTracker) {
        Carrousel carrousel = (Carrousel) emplacement;
        // A new adapter and layout manager are created on each bind, so a recycled holder shows
        // only the current carrousel's cards.
        CarouselAdapter adapter = new CarouselAdapter(this.context, this.section, carrousel);
        this.cardList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.cardList.getContext(), LinearLayoutManager.HORIZONTAL, false);
        this.cardList.setLayoutManager(layoutManager);
        // Keeps the highest horizontal scroll percentage reached, in steps of 25 (100 from 90 on)
        this.cardList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int pourcentageMax = 0;

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int pourcentage = 0;
                // The scrollable width is range minus extent. When the content fits (zero or
                // less), the percentage stays 0, which also avoids a division by zero.
                if (CarrouselCardHolder.this.cardList.computeHorizontalScrollRange() - CarrouselCardHolder.this.cardList.computeHorizontalScrollExtent() > 0) {
                    // For example, an offset of 300 over a scrollable width of 600 gives 50.
                    pourcentage = 100 * CarrouselCardHolder.this.cardList.computeHorizontalScrollOffset() / (CarrouselCardHolder.this.cardList.computeHorizontalScrollRange() - CarrouselCardHolder.this.cardList.computeHorizontalScrollExtent());
                }

                // Values below 90 are rounded down to 0, 25, 50 or 75, and anything from 90 up
                // counts as 100: 80 → 75, 92 → 100.
                if (pourcentage >= 90) {
                    pourcentage = 100;
                } else {
                    pourcentage = pourcentage / 25 * 25;
                }

                if (pourcentage > this.pourcentageMax) {
                    this.pourcentageMax = pourcentage;
                }

            }
        });
        if (this.section instanceof SectionAccueil) {
            this.favoris.setVisibility(View.GONE);
        } else {
            // Looks up this carrousel's sub-section in the day's data before the count is
            // refreshed.
            this.favoris.section = SessionManager2.instance.getDonneesDuJour().obtenirSectionAgendaCulturel().obtenirSousSection(carrousel);
            this.favoris.updateCount();
            this.favoris.setVisibility(View.VISIBLE);
        }

    }
}
