/*
 * Receives the result of the fetch started by RefreshListener. A non-null result posts
 * UpdateSectionsRunnable to the UI thread, which calls updateSections. That rebuilds the section
 * menu and pager, reselects the section shown when the refresh began and rethemes the toolbar. A
 * null result and both error callbacks only post an r2_2 built from the refresh layout.
 */
package app.section.ui;

import androidx.appcompat.widget.r2_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatera.appmobile.R;
import com.quatera.appmobile.activites.ActivitePrincipale;
import com.quatera.appmobile.composantes.BarreOutilsPrincipale;
import com.quatera.appmobile.modele.sections.Section;
import com.quatera.appmobile.modele.sections.SectionAccueil;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;

import pager.SectionPager;

public final class SectionCallback implements QuateRaLegacyAPI.FonctionRappelAPI {
	public final RefreshListener refreshListener;
	public final ActivitePrincipale activity;
	public final SectionPager pager;

	public SectionCallback(RefreshListener refreshListener, ActivitePrincipale activity, SectionPager pager) {
		this.refreshListener = refreshListener;
		this.activity = activity;
		this.pager = pager;
	}

	@Override
	public void succes(Object data) {
		if (data == null) {
			// A null result leaves the sections as they are; the refresh spinner still stops.
			this.activity.runOnUiThread(new r2_2(this.refreshListener.layout, 8));
			return;
		}
		this.activity.runOnUiThread(new UpdateSectionsRunnable(this, data, this.activity, this.pager, this.refreshListener.layout));
	}

	final void updateSections(Object data, ActivitePrincipale activity, SectionPager pager, SwipeRefreshLayout refreshLayout) {
		BarreOutilsPrincipale toolbar = activity.findViewById(R.id.barreOutils);
		((RecyclerView) activity.findViewById(R.id.menuSections)).getAdapter().notifyDataSetChanged();

		// When the adapter is a SectionPagerAdapter, g() reloads the reordered section list before
		// the base refresh.
		pager.getAdapter().g();

		// Looks up the refreshed section by id in the activity's section list; if it is no longer
		// there, index 0 is used. Example: the section now at index 3 gives setCurrentItem(3) with
		// no animation.
		int sectionIndex = 0;
		for (int i = 0; i < activity.sectionsAdapter.sections.size(); i++) {
			if (activity.sectionsAdapter.sections.get(i).id == refreshListener.section.id) {
				sectionIndex = i;

				break;
			}
		}
		pager.setCurrentItem(sectionIndex, false);

		activity.lastPagePosition = -1;
		// Needs at least one section in the list, since index 0 is the fallback.
		Section displayedSection = activity.sectionsAdapter.sections.get(sectionIndex);

		toolbar.applyTheme(displayedSection.couleurFoncee);
		// The home section shows the flipper's first child; any other section shows the second,
		// titled with its name.
		if (displayedSection instanceof SectionAccueil) {
			toolbar.titleFlipper.setDisplayedChild(0);

		} else {
			String sectionName = displayedSection.nom;
			toolbar.titleFlipper.setDisplayedChild(1);
			toolbar.titleView.setText(sectionName);
		}
		// The spinner stops only after the pager and toolbar are updated.
		refreshLayout.setRefreshing(false);
	}

	@Override
	public void erreurFonctionnelle(int returnCode, String message) {
		// Errors leave the sections as they were.
		this.activity.runOnUiThread(new r2_2(this.refreshListener.layout, 8));
	}

	@Override
	public void erreurTechnique() {
		this.activity.runOnUiThread(new r2_2(this.refreshListener.layout, 8));
	}
}
