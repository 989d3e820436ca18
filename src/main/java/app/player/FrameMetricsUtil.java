/*
 * Reads a frame's command-issue duration, in nanoseconds, from a FrameMetrics record.
 */
package app.player;

import android.view.FrameMetrics;

public final class FrameMetricsUtil {

	public static long readFrameTime(FrameMetrics metrics) {
		return metrics.getMetric(FrameMetrics.COMMAND_ISSUE_DURATION);
	}

}
