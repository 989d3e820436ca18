/*
 * Performs a deferred call selected by kind: kind 0 passes index and payload to the b method on
 * profileTarget.b, and any other kind passes the set, index and payload as an event to
 * ListenerSet.a.
 */
package app.callbacks;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Runs a deferred call chosen by {@code kind}: a profile-installer result or a {@link ListenerSet} dispatch.
 */
public final class DispatchRunnable implements Runnable {
	public final int        kind;
	public final Object     target;
	public final int        index;
	public final Object     payload;

	/**
	 * The parameter order (target, index, kind, payload) differs from the field order, so callers
	 * must pass kind third.
	 */
	public DispatchRunnable(Object target, int index, int kind, Object payload) {
		this.kind = kind;
		this.target = target;
		this.index = index;
		this.payload = payload;
	}

	@Override public final void run() {
		switch (kind) {
			case 0:
				androidx.profileinstaller.b_2 profileTarget = ((androidx.profileinstaller.b_2) target);
				profileTarget.b.b(index, payload);
			break;
			default:
				CopyOnWriteArraySet set = ((CopyOnWriteArraySet) target);
				ListenerSet.a(set, index, (ListenerSet.Event) payload);
			break;
		}
	}
}
