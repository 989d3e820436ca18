package app.callbacks;

import android.view.Choreographer;

/**
 * Runs the wrapped runnable when the next frame is drawn.
 */
public final class FrameCallbackAdapter implements Choreographer.FrameCallback {
	public final Runnable    runnable;

	public FrameCallbackAdapter(Runnable runnable) { this.runnable = runnable; }

	/**
	 * The frame time is ignored; the runnable runs on the choreographer's thread.
	 */
	@Override public final void doFrame(long nanos) { runnable.run(); }
}
