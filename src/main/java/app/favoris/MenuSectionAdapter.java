/*
 * Feeds the drawer's draggable list of sections. It loads the ordered sections from the session
 * and binds one row per section except the last. It highlights the current section, and in edit
 * mode it adds drag and visibility controls. A move is written to the saved preference order and
 * to the in-memory list together, with the same indexes.
 */
package app.favoris;

import app.analytics.PianoTracker;
import resources.ResourceHelper;
import drag.DraggableAdapter;
import pager.SectionPager;
import app.session.SessionManager2;
import app.util.AppHelpers;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.quatera.appmobile.R;
import com.quatera.appmobile.modele.sections.Section;
import com.quatera.appmobile.modele.sections.SectionAccueil;

import java.util.LinkedList;
import java.util.List;

/**
 * Adapter de menu de sections
 */
public final class MenuSectionAdapter extends DraggableAdapter
{
	public final Context context;

	public final SectionPager sectionPager;
	public final DrawerLayout drawerLayout;
	public final PianoTracker menuCallbacks;
	/**
	 * Replaced whole by reloadSections. Its indexes are the adapter positions.
	 */
	public LinkedList<Section> sections;
	public boolean editMode;
	/**
	 * Captured on entering edit mode, so the highlight follows the section's id rather than a
	 * position while rows are moved.
	 */
	public Long selectedSectionId;

	public MenuSectionAdapter(RecyclerView view, Context context, SectionPager sectionPager,
							  DrawerLayout drawerLayout, PianoTracker menuCallbacks)
	{
		super(view);
		this.context = context;
		this.sectionPager = sectionPager;
		this.drawerLayout = drawerLayout;
		this.menuCallbacks = menuCallbacks;

		// With editMode false the old list is not read, so this call works while sections is still
		// null.
		reloadSections(false);
	}

	@Override
	public MenuSectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.menu_section, parent, false);
		return new MenuSectionViewHolder(this, itemView);
	}

	/** Actualise les données du widget */
	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder0, int position)
	{
		MenuSectionViewHolder holder = (MenuSectionViewHolder) holder0;

		Section section = sections.get(position);

		// Outside edit mode, the row at the pager's current index is selected. In edit mode, the
		// row whose id matches selectedSectionId is selected, so it stays highlighted after drags.
		boolean estSectionSelectionnee = (this.editMode == false && position == sectionPager.getCurrentItem()) ||
				(this.editMode == true && section.id == selectedSectionId);

		if (estSectionSelectionnee)
			holder.container.setBackgroundColor(Color.TRANSPARENT);
		else
			holder.container.setBackgroundColor(ResourceHelper.getColor(context, R.color.arrierePlanMenuPale));

		// Listeners are set again on every bind because holders are recycled across sections.
		holder.container.setOnClickListener(new MenuSectionClickListener(this, holder, section));
		// The row being dragged is hidden but keeps its space in the layout.
		holder.container.setVisibility(getDraggingId() == section.id ? View.INVISIBLE : View.VISIBLE);
		holder.titleText.setText(section.nom);

		// A SectionAccueil row never gets drag or visibility controls, even in edit mode.
		if (editMode && !(section instanceof SectionAccueil))
		{
			holder.dragButton.setOnTouchListener(new DragStartListener(holder));

			if (SessionManager2.instance.getParametres().idSectionsCachees.contains(section.id))
			{
				// section cachee
				holder.visibilityButton.setImageResource(R.drawable.ic_invisible);
			}
			else
			{
				// section visible
				holder.visibilityButton.setImageResource(R.drawable.ic_visible);
			}

			holder.visibilityButton.setOnClickListener(new MenuClickListener(0, section, holder));
			holder.visibilityButton.setVisibility(View.VISIBLE);
			holder.dragButton.setVisibility(View.VISIBLE);
		}
		else
		{
			// Setting GONE resets controls that a recycled holder may have shown for another
			// section.
			holder.visibilityButton.setVisibility(View.GONE);
			holder.dragButton.setVisibility(View.GONE);
		}
	}

	@Override
	public int getItemCount()
	{
		// The last section, the cultural agenda that reorderSections always puts last, gets no row:
		// it has its own button under the menu.
		return sections.size() - 1;
	}

	@Override
	public int getPositionForId(long itemId)
	{
		int i = 0;

		for (Section section : sections)
		{
			if (section.id == itemId)
				return i;

			i++;
		}

		// An id that is not found yields 0, the same result as the first section.
		return 0;
	}

	/**
	 * Retourne l'identifiant de la section correspondant a la position donnee
	 */
	@Override
	public long getItemId(int position)
	{
		return sections.get(position).id;
	}

	@Override
	public boolean moveItem(int fromPosition, int toPosition)
	{
		// Example: moving from 3 to 1 removes the item at index 3 and inserts it at index 1. Any
		// move to or from position 0 is refused and returns false.
		if (toPosition < 1 || fromPosition < 1) // la premiere position reste fixe
			return false;

		List<Long> array = SessionManager2.instance.getParametres().idSectionsReordonnees;
		// The saved id list and sections get the same remove-then-insert, so their indexes must
		// line up. Preferences are saved before the in-memory list changes.
		array.add(toPosition, array.remove(fromPosition));
		SessionManager2.instance.savePreferences();

		sections.add(toPosition, sections.remove(fromPosition));
		return true;
	}

	/**
	 * Recharge la liste des sections selon le mode d'edition
	 */
	public void reloadSections(boolean editMode)
	{
		this.editMode = editMode;

		// This must run before sections is replaced, because it reads the old list. It also needs
		// a loaded list, so the first call must pass false.
		if (this.editMode)
			this.selectedSectionId = sections.get(sectionPager.getCurrentItem()).id;

		sections = new LinkedList<>(AppHelpers.reorderSections(editMode, SessionManager2.instance));

		// Redraws every row, since both order and membership can change with the edit mode.
		this.notifyDataSetChanged();
	}

	/**
	 * Contient un widget permettant de representer une section
	 */
	public final class MenuSectionViewHolder extends DraggableViewHolder
	{
		public final LinearLayout container;
		public final TextView titleText;
		public final ImageButton visibilityButton;
		public final ImageButton dragButton;
		public final View itemView;

		public MenuSectionViewHolder(DraggableAdapter adapter, View view)
		{
			super(adapter, view);
			this.itemView = view;
			this.container = view.findViewById(R.id.conteneurMenuSection);
			this.titleText = view.findViewById(R.id.texteMenuSection);
			this.visibilityButton = view.findViewById(R.id.boutonVisibilite);
			this.dragButton = view.findViewById(R.id.boutonDeplacer);
		}
	}
}
