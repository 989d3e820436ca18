/*
 * Lists favourite sections in a menu, each with its favourite count and a read-status icon, and
 * opens a section's favourites when its row is tapped. refreshSections builds a sorted copy of the
 * session's favourite sections and inserts one extra agenda entry ahead of the first agenda
 * section. The constructor runs refreshSections, then registers a FavorisUpdateListener so the
 * list is rebuilt and redrawn whenever the session calls refresh. Binding compares each entry's id
 * with today's agenda section to choose font, colours, count and icon.
 */
package app.favoris;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.reglages.ControleurFavoris;
import com.quatera.appmobile.modele.sections.Section;

import app.session.SessionManager2;
import app.analytics.PianoTracker;
import article.view.AppUtils;
import resources.ResourceHelper;
import fonts.FontHelper;

import java.util.ArrayList;
import java.util.Collections;

public final class MenuFavorisAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final PianoTracker callback;

    /**
     * Raw list of SectionFavorite entries, read by position in getItemCount and onBindViewHolder.
     */
    public ArrayList sections;

    public MenuFavorisAdapter(Context context, PianoTracker callback) {
        super();
        this.context = context;
        this.callback = callback;
        refreshSections();
        SessionManager2.instance.addListener(new FavorisUpdateListener(this));
    }

    // Inserts the cultural agenda header entry before the first agenda section
    public final void refreshSections() {
        // Copying the map's values means sorting and inserting never change the session's map.
        // Sorting uses SectionFavorite's natural order.
        sections = new ArrayList(SessionManager2.instance.favorites.sectionsFavorites.values());
        Collections.sort(sections);
        // The loop stops at the first agenda section. The header entry is inserted at its index,
        // shifting it and later entries down, and break stops the inserted entry, itself flagged
        // as agenda, from matching again. For example, sorted [A, B, agenda1, agenda2] becomes [A,
        // B, header, agenda1, agenda2]. With no agenda section, nothing is added.
        for (int i = 0; i < sections.size(); i++) {
            ControleurFavoris.SectionFavorite section = (ControleurFavoris.SectionFavorite) sections.get(i);
            if (section.agendaCulturel) {
                Section agendaCulturel = SessionManager2.instance.getDonneesDuJour().obtenirSectionAgendaCulturel();
                sections.add(i, new ControleurFavoris.SectionFavorite(
                        agendaCulturel.id,
                        agendaCulturel.nom,
                        agendaCulturel.sousTitre,
                        true));
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MenuViewHolder holder = (MenuViewHolder) viewHolder;
        ControleurFavoris.SectionFavorite section = (ControleurFavoris.SectionFavorite) sections.get(position);

        Typeface font;
        Section agendaCulturel = SessionManager2.instance.getDonneesDuJour().obtenirSectionAgendaCulturel();

        // Three looks. The header entry, whose id equals the agenda id, gets medium font and the
        // agenda's dark colour on every layer. Agenda sections get regular font and a fill scaled
        // from that colour by 0.5. All other entries get medium font and the menu's dark and pale
        // colours.
        if (section.id == agendaCulturel.id) {
            font = FontHelper.getFont(context, R.font.graphik_medium);
            holder.setColors(agendaCulturel.couleurFoncee, agendaCulturel.couleurFoncee, agendaCulturel.couleurFoncee);

        } else if (section.agendaCulturel) {
            font = FontHelper.getFont(context, R.font.graphik_regular);
            holder.setColors(AppUtils.scaleColor(0.5f, agendaCulturel.couleurFoncee), agendaCulturel.couleurFoncee, agendaCulturel.couleurFoncee);
        } else {
            font = FontHelper.getFont(context, R.font.graphik_medium);
            holder.setColors(ResourceHelper.getColor(context, R.color.arrierePlanMenuFonce), ResourceHelper.getColor(context, R.color.arrierePlanMenuFonce), ResourceHelper.getColor(context, R.color.arrierePlanMenuPale));
        }

        holder.sectionName.setText(section.nom);
        holder.sectionName.setTypeface(font);

        int nombreFavoris;
        // The header's count covers all agenda favourites through compter(true); every other row
        // counts only its own.
        if (section.id == agendaCulturel.id) {
            nombreFavoris = SessionManager2.instance.favorites.compter(true);
        } else {
            nombreFavoris = section.compter();
        }
        // No icon when all favourites are read, or for the header row; ic_cercle when none are
        // read; ic_cercle_vide when some are read. For example, with 5 favourites: 0 read shows
        // ic_cercle, 2 read shows ic_cercle_vide, and 5 read shows none. A section with 0
        // favourites shows none, since 0 equals 0.
        int nombreFavorisLu = section.compterLus();
        if (nombreFavorisLu == nombreFavoris || section.id == agendaCulturel.id) {
            holder.statusIcon.setVisibility(android.view.View.GONE);
        } else if (nombreFavorisLu == 0) {
            holder.statusIcon.setImageDrawable(ResourceHelper.Drawables.getDrawable(context, R.drawable.ic_cercle));
            holder.statusIcon.setVisibility(android.view.View.VISIBLE);
        } else {
            holder.statusIcon.setImageDrawable(ResourceHelper.Drawables.getDrawable(context, R.drawable.ic_cercle_vide));
            holder.statusIcon.setVisibility(android.view.View.VISIBLE);
        }

        holder.countText.setText(String.valueOf(nombreFavoris));
        holder.countText.setTypeface(font);

        // A new listener on each bind ties the click to the entry now at this position.
        View.OnClickListener click = new FavorisClickListener(0, this, section);
        holder.conteneur.setOnClickListener(click);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_favoris, parent, false);
        return new MenuViewHolder(view);
    }

    /**
     * Looks up the menu row's views once and tints its layered background.
     */
    public static final class MenuViewHolder extends RecyclerView.ViewHolder {

        public final View rootView;

        public final LinearLayout conteneur;
        public final TextView sectionName;
        public final ImageView statusIcon;
        public final TextView countText;

        public MenuViewHolder(View itemView) {
            super(itemView);
            this.rootView = itemView;

            conteneur = (LinearLayout) rootView.findViewById(R.id.conteneurFavoris);
            sectionName = (TextView) rootView.findViewById(R.id.sectionFavorite);
            statusIcon = (ImageView) rootView.findViewById(R.id.favorisLus);
            countText = (TextView) rootView.findViewById(R.id.nombreFavorisSection);
        }

        /**
         * Tints three layers of the row's LayerDrawable background with PorterDuff ADD: the fill
         * with the first colour, the left border with the second and the top border with the
         * third. The background must be a LayerDrawable with these layer ids, or the cast or
         * lookups fail.
         */
        public final void setColors(int backgroundColor, int borderColor, int withCritiqueColor) {
            LayerDrawable background = (LayerDrawable) conteneur.getBackground();
            background.findDrawableByLayerId(R.id.bordureHautFavoris).setColorFilter(withCritiqueColor, PorterDuff.Mode.ADD);
            background.findDrawableByLayerId(R.id.bordureGaucheFavoris).setColorFilter(borderColor, PorterDuff.Mode.ADD);
            background.findDrawableByLayerId(R.id.arrierePlanFavoris).setColorFilter(backgroundColor, PorterDuff.Mode.ADD);
            conteneur.setBackground(background);
        }
    }
}
