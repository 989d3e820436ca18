package playerview;

import android.content.Context;
import android.os.Handler;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import java.util.concurrent.CountDownLatch;

import app.player.PlaybackStateTracker;
import player.jwexo.ExoMediaSource;
import player.jwexo.ExoPlaybackManager;
import player.jwexo.MediaSourceHandle;
import surface.SurfaceProvidingView;

/**
 * The video part of the player's view: the source drawn, the frame keeping its aspect ratio with the surface
 * view inside, inserted at the bottom of the container, the poster and controls, and the state kept while another
 * player has taken the view over (suspended, with the video track to restore, -1 for none).
 */
public final class PlayerView implements ExoPlaybackManager.PlaybackBinding {
    public final Context context;
    public final Handler handler;
    public final PlaybackStateTracker stateTracker;
    public final ViewGroup container;
    public MediaSourceHandle player;
    /**
     * Starts at one, so a single countDown opens it.
     */
    public CountDownLatch playerLatch = new CountDownLatch(1);
    public AspectRatioFrameLayout aspectRatioFrameLayout;
    public View surfaceView;
    public View posterView;
    public View controls;
    public boolean posterShown;
    public boolean suspended;
    public int suspendedState = -1;

    public PlayerView(Context context, Handler handler, PlaybackStateTracker stateTracker, ViewGroup container) {
        this.context = context;
        this.handler = handler;
        this.stateTracker = stateTracker;
        this.container = container;
    }

    /**
     * Builds the frame and its surface view, on the main thread, and hands the surface to the player if there is
     * one. The video is only drawn on a surface view here.
     */
    public static void createSurface(PlayerView view, boolean useTextureView, boolean isDownload) {
        // useTextureView and isDownload are not read.
        AspectRatioFrameLayout frame = new AspectRatioFrameLayout(view.context);
        VideoSurfaceView surfaceView = new VideoSurfaceView(view.context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Covers a surface that only becomes ready after this method returns; the check at
                // the end covers one that is ready already.
                if (view.player != null) {
                    ((ExoMediaSource) view.player).setSurface(holder.getSurface());
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }
        });
        frame.addView(surfaceView);
        // Index 0 puts the frame under the later children, so the poster and controls draw on top
        // of the video.
        view.container.addView(frame, 0);
        view.aspectRatioFrameLayout = frame;
        view.surfaceView = surfaceView;
        // A host without a surface yet (Robolectric hands none out) counts as not valid.
        if (view.player != null && surfaceView.getSurface() != null && surfaceView.getSurface().isValid()) {
            ((ExoMediaSource) view.player).setSurface(surfaceView.getSurface());
        }
    }

    /**
     * Takes the surface view away while suspended; applyPendingState makes a new one.
     */
    public final void apply() {
        // Posted to the handler, so the view is changed on its thread whatever thread calls this.
        // The frame stays in the container.
        handler.post(() -> {
            if (surfaceView != null && surfaceView.getParent() instanceof ViewGroup) {
                ((ViewGroup) surfaceView.getParent()).removeView(surfaceView);
            }
            surfaceView = null;
        });
    }

    /**
     * Removes the frame and its surface view from the container once the player is released.
     */
    public final void resetView() {
        // Both fields end up null, so the next createSurface builds a new frame.
        handler.post(() -> {
            if (aspectRatioFrameLayout != null) {
                container.removeView(aspectRatioFrameLayout);
            }
            aspectRatioFrameLayout = null;
            surfaceView = null;
        });
    }

    static final class VideoSurfaceView extends SurfaceView implements SurfaceProvidingView {
        VideoSurfaceView(Context context) {
            super(context);
        }

        @Override
        public Surface getSurface() {
            return getHolder().getSurface();
        }
    }
}
