/*
 * Runs a deferred call on one captured value, where kind decides the value's type. Kind 0 is the
 * last step of the profile-installer chain started by DeferredAction and UiAction. Kind 2 starts
 * work when its constraints are met, guarded so that it starts only once. Kind 3 builds eight
 * observers for a player view model and subscribes each one to a presenter's live data.
 */
package app.callbacks;

import android.content.Context;
import android.os.Handler;

import workids.WorkSpecId;

import webview.WebViewLoadTask;

import timers.WorkTimer;

import app.cast.AudioTrackSubmenuViewModel;
import app.cast.BindingObserver;
import app.cast.CaptionsObserver;
import app.cast.ContentObserver;
import app.cast.MenuObserver;
import app.cast.OverlayObserver;
import app.cast.PlaybackSubmenuViewModel;
import app.cast.PlayerViewModel3;
import app.cast.TextObserver;
import app.cast.VisibilityObserver;
import app.cast.ViewObserver;

import executors.SimpleExecutor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import logging.WorkLogger;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on its captured value.
 */
public final class WorkerAction implements Runnable {
	public final int    kind;
	public final Object value;

	public WorkerAction(Object value, int kind) {
		this.kind = kind;
		this.value = value;
	}

	@Override public final void run() {
		switch (kind) {
			case 0:
				// Calls androidx.profileinstaller.c_2.b with the context, a SimpleExecutor(1),
				// c_2.a and false.
				androidx.profileinstaller.c_2.b((Context) value, new SimpleExecutor(1), androidx.profileinstaller.c_2.a, false);
			break;
			case 1:
				Intrinsics.checkNotNull(((WebViewLoadTask) (this.value)), "this$0");
				throw null;
			case 2: {
				androidx.work.impl.background.systemalarm.c_2 work = ((androidx.work.impl.background.systemalarm.c_2) value);
				// g acts as a one-shot guard. Only 0 lets the work proceed, and it is set to 1 at
				// once so that a later run logs "Already started work" instead.
				if (work.g == 0) {
					work.g = 1;
					WorkLogger.get().debug(androidx.work.impl.background.systemalarm.c_2.I, "onAllConstraintsMet for " + work.c);
					// When j returns true a delayed timer is started for the spec; otherwise
					// work.c() runs immediately.
					if (work.d.d.j(work.p, null)) {
						WorkTimer timers = work.d.c;
						WorkSpecId spec = work.c;
						// Holding timers.lock keeps the cancel and both map puts together, so each
						// spec has at most one runnable and one listener.
						synchronized (timers.lock) {
							WorkLogger.get().debug(WorkTimer.TAG, "Starting timer for " + spec);
							// Cancels any earlier timer for this spec before the new one replaces
							// its map entries.
							timers.cancel(spec);
							WorkTimer.TimerRunnable runnable = new WorkTimer.TimerRunnable(timers, spec);
							timers.timerMap.put(spec, runnable);
							timers.listenerMap.put(spec, work);
							((Handler) timers.scheduler.handler).postDelayed(runnable, 600000L);
						}
					}
					else {
						work.c();
					}
				}
				else {
					WorkLogger.get().debug(androidx.work.impl.background.systemalarm.c_2.I, "Already started work for " + work.c);
				}
			}
			break;
			case 3: {
				PlayerViewModel3 v = ((PlayerViewModel3) value);
				v.getClass();
				BindingObserver bindingObserver = new BindingObserver(v, 0);
				// All eight observers are created and stored on v before any subscription. The
				// four presenters each register one observer on visibleLive2 and one on
				// selectedItemLive.
				v.playlistObserver = bindingObserver;
				v.visibilityObserver = new VisibilityObserver(v, 0);
				v.contentObserver = new ContentObserver(v, 0);
				v.overlayObserver = new OverlayObserver(v, 0);
				v.captionsObserver = new CaptionsObserver(v, 0);
				v.textObserver = new TextObserver(v, 0);
				v.menuObserver = new MenuObserver(v, 0);
				v.viewObserver = new ViewObserver(v, 0);
				v.qualityPresenter.visibleLive2.observe(bindingObserver);
				AudioTrackSubmenuViewModel audioTrackSubmenuViewModel = v.audioTrackPresenter;
				audioTrackSubmenuViewModel.visibleLive2.observe(v.visibilityObserver);
				PlaybackSubmenuViewModel playbackSubmenu = v.playbackPresenter;
				playbackSubmenu.visibleLive2.observe(v.contentObserver);
				v.captionsPresenter.visibleLive2.observe(v.overlayObserver);
				v.qualityPresenter.selectedItemLive.observe(v.captionsObserver);
				audioTrackSubmenuViewModel.selectedItemLive.observe(v.textObserver);
				playbackSubmenu.selectedItemLive.observe(v.menuObserver);
				v.captionsPresenter.selectedItemLive.observe(v.viewObserver);
			}
			break;
			default:
				Function0 invocation = ((Function0) value);
				// A null function fails here with an exception before invoke is reached.
				Intrinsics.checkNotNull(invocation, "$tmp0");
				invocation.invoke();
			break;
		}
	}
}
