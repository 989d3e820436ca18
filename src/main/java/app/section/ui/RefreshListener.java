/*
 * Connects a section's SwipeRefreshLayout to a data reload through the fragment's session manager.
 * SectionCallback handles the answer and stops the spinner.
 */
package app.section.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatera.appmobile.activites.ActivitePrincipale;
import com.quatera.appmobile.modele.sections.Section;

public final class RefreshListener implements SwipeRefreshLayout.f_2 {
    public final SectionFragment sectionFragment;
    public final SwipeRefreshLayout layout;

    /**
     * Captured in a() when a refresh starts and read by SectionCallback after the fetch; it is
     * null before the first refresh.
     */
    public Section section;

    public RefreshListener(SectionFragment sectionFragment, SwipeRefreshLayout layout) {
        this.sectionFragment = sectionFragment;
        this.layout = layout;
    }

    /**
     * Pull to refresh: reloads today's edition; the callback brings the pager back to the section
     * shown now.
     */
    @Override
    public void a() {
        section = sectionFragment.section;
        // The object from j() is cast to ActivitePrincipale, so the fragment must be hosted where
        // that cast holds.
        ActivitePrincipale activity = (ActivitePrincipale) sectionFragment.j();
        sectionFragment.sessionManager.fetchDonneesDuJour(new SectionCallback(this, activity, activity.sectionsPager));
    }
}
