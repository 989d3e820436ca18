/*
 * Runs a deferred call on two captured values, where kind picks the branch and so the types both
 * values must be cast to. Kind 0 begins a chain: it posts a UiAction of kind 0 to the main looper,
 * which runs a WorkerAction of kind 0 on a new executor of at most one thread, which calls
 * androidx.profileinstaller.c_2.b with the context. The other branches forward to a video event
 * dispatcher, rename the thread around a task, store a metric reading, or attach an observer to
 * live data.
 */
package app.callbacks;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.common.base.Supplier;

import java.util.Random;

import app.cast.PlayerViewModel2;
import app.cast.PlayerViewModel3;
import app.cast.ViewBindingObserver;
import gauges.MetricCollector;
import logs.AppLogger;
import metrics.MetricReading;
import timing.Timer;

/**
 * Runs one of several deferred actions, selected by {@code kind}, on its two captured values.
 */
public final class DeferredAction implements Runnable {
	/**
	 * Chooses the branch in run: 0 to 3 each have a case, and any other value takes the default
	 * branch, which casts first and second to player view models.
	 */
	public final int    kind;
	public final Object first;
	public final Object second;

	public DeferredAction(int kind, Object first, Object second) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override public final void run() {
		switch (kind) {
			case 0: {
				ProfileInstallerInitializer initializer = ((ProfileInstallerInitializer) first);
				Context context = ((Context) second);
				initializer.getClass();
				Looper mainLooper = Looper.getMainLooper();
				Handler handler = Build.VERSION.SDK_INT >= 28 ? ProfileInstallerInitializer.b_2.a(mainLooper) : new Handler(mainLooper);
				// Math.max(1000, 1) is 1000, so the jitter is 0 to 999 and the post is delayed
				// between 5000 and 5999 ms.
				long jitter = new Random().nextInt(Math.max(1000, 1));
				handler.postDelayed(new UiAction(context, 0), 5000 + jitter);
			}
			break;
			case 1:
				VideoRendererEventListener.EventDispatcher.h(((VideoRendererEventListener.EventDispatcher) first), ((VideoSize) second));
			break;
			case 2: {
				// Runs the task under the supplied thread name, then puts the old name back.
				Thread thread = Thread.currentThread();
				String oldName = thread.getName();
				thread.setName((String) ((Supplier) first).get());
				try {
					((Runnable) second).run();
				} finally {
					// Because this is in finally, the old name is restored even when the task
					// throws.
					thread.setName(oldName);
				}
			}
			break;
			case 3: {
				MetricCollector collector = ((MetricCollector) first);
				Timer timer = ((Timer) second);
				AppLogger logger = MetricCollector.logger;
				MetricReading reading = collector.collectReading(timer);
				// A null reading is dropped rather than added to the collector's readings.
				if (reading != null) {
					collector.readings.add(reading);
				}
			}
			break;
			default: {
				PlayerViewModel2 viewModel = ((PlayerViewModel2) first);
				PlayerViewModel3 v = ((PlayerViewModel3) second);
				viewModel.getClass();
				ViewBindingObserver implementation = viewModel.loadingObserver;
				v.anyVisibleLive.observe(implementation);
			}
			break;
		}
	}
}
