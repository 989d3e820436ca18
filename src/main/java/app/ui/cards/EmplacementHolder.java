/*
 * Base holder for every card type. It keeps the context and the owning section given at creation,
 * and subclasses fill their views in bind each time the adapter assigns them a slot.
 */
package app.ui.cards;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.PianoTracker;
import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.sections.Section;

public abstract class EmplacementHolder extends RecyclerView.ViewHolder {
    public final Context context;
    public final Section section;

    public EmplacementHolder(Context context, Section section, View itemView) {
        super(itemView);
        this.context = context;
        this.section = section;
    }

    /**
     * In the subclasses that use it, marginBottom decides whether the inter-card gap is left below
     * the card.
     */
    public abstract void bind(Emplacement emplacement, boolean marginBottom, PianoTracker pianoTracker);
}
