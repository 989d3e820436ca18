/*
 * Navigates to a section from the side menu when the menu is not in edit mode. It closes the start
 * drawer, smoothly moves the section pager to the row's position, and sends a navigation event
 * carrying the section's name and subtitle. In edit mode the click does nothing.
 */
package app.favoris;

import android.view.Gravity;
import android.view.View;

import com.quatera.appmobile.modele.sections.Section;
import analytics.AnalyticsEvent;

public final class MenuSectionClickListener implements View.OnClickListener {

    public final MenuSectionAdapter menu;
    public final MenuSectionAdapter.MenuSectionViewHolder viewHolder;
    public final Section section;

    public MenuSectionClickListener(MenuSectionAdapter menu, MenuSectionAdapter.MenuSectionViewHolder viewHolder, Section section) {
        this.menu = menu;
        this.viewHolder = viewHolder;
        this.section = section;
    }

    @Override
    public void onClick(View v) {
        if (!menu.editMode) {
            menu.drawerLayout.closeDrawer(Gravity.START);

            // The position is read when the click happens, not stored at bind time, so the row's
            // current place in the adapter is the one used.
            int position = viewHolder.getBindingAdapterPosition();
            menu.sectionPager.setCurrentItem(position, true);

            AnalyticsEvent event = new AnalyticsEvent();
            event.type = 3;
            event.action = "menu navigation";
            event.section = section.nom;
            event.sectionSubtitle = section.sousTitre;
            menu.menuCallbacks.sendEvent(event);
        }
    }
}
