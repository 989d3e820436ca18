/*
 * Carries a fetch result and the views it affects, so SectionCallback can post the section update
 * through runOnUiThread.
 */
package app.section.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quatera.appmobile.activites.ActivitePrincipale;

import pager.SectionPager;

public final class UpdateSectionsRunnable implements Runnable {
	public final SectionCallback callback;
	public final Object data;
	public final ActivitePrincipale activity;
	public final SectionPager pager;
	public final SwipeRefreshLayout refreshLayout;

	public UpdateSectionsRunnable(SectionCallback callback, Object data,
	                       ActivitePrincipale activity, SectionPager pager,
	                       SwipeRefreshLayout refreshLayout) {
		this.callback = callback;
		this.data = data;
		this.activity = activity;
		this.pager = pager;
		this.refreshLayout = refreshLayout;
	}

	@Override
	public void run() {
		// Only forwards the stored values. It depends on being posted to the UI thread, since
		// updateSections changes views.
		this.callback.updateSections(this.data, this.activity, this.pager, this.refreshLayout);
	}
}
