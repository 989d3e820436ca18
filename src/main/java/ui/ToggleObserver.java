/*
 * An observer for the next-up countdown flag. True starts the card's countdown with the
 * presenter's duration and remaining seconds, and false cancels it. The value is unboxed, so it
 * must be a non-null Boolean.
 */
package ui;

import androidx.lifecycle.Observer;

import app.cast.NextUpPresenter;

import app.player.ui.NextUpCardView;

public final class ToggleObserver implements Observer {
	public final ActionHolder adapter;
	public final NextUpCardView view;

	public ToggleObserver(ActionHolder adapter, NextUpCardView view) {
		this.adapter = adapter;
		this.view = view;
	}

	@Override
	public final void onChanged(Object countdownState) {
		final boolean active = (Boolean) countdownState;
		final ActionHolder holder = adapter;
		holder.getClass();
		if (active) {
			final NextUpPresenter state = holder.playerState;
			view.startCountdown(state.countdownDuration, state.remainingSeconds);
		} else {
			view.cancelCountdown();
		}
	}
}
