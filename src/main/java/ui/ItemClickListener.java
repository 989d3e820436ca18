/*
 * A click listener for a next-up card row that holds the row's position. In header mode the
 * position goes to NextUpPresenter.onItemSelected; otherwise it goes to advanceTo.
 */
package ui;

import android.view.View;

import app.cast.NextUpPresenter;

public final class ItemClickListener implements View.OnClickListener {

	public final ActionHolder adapter;
	public final int position;

	public ItemClickListener(ActionHolder adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		ActionHolder holder = this.adapter;
		boolean hasHeader = holder.hasHeader;
		int idx = this.position;
		NextUpPresenter state = holder.playerState;
		if (hasHeader) {
			state.onItemSelected(idx);
		} else {
			state.advanceTo(idx);
		}
	}
}
