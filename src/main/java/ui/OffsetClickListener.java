/*
 * A click listener for ActionHolder poster rows. In header mode it calls onItemSelected, adding
 * one when a footer is set so the index matches the row shift in onBindViewHolder. Otherwise
 * advanceTo receives the row position unchanged.
 */
package ui;

import android.view.View;

import app.cast.NextUpPresenter;

public final class OffsetClickListener implements View.OnClickListener {

	public final ActionHolder adapter;
	public final int position;

	public OffsetClickListener(ActionHolder adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		ActionHolder holder = adapter;
		boolean hasHeader = holder.hasHeader;
		int idx = position;
		NextUpPresenter state = holder.playerState;
		if (hasHeader) {
			state.onItemSelected(holder.hasFooter ? idx + 1 : idx);
		} else {
			state.advanceTo(idx);
		}
	}
}
