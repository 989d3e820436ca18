/*
 * Copies each animation frame's value to the owner's progress indicator.
 */
package app.player.ui;

import android.animation.ValueAnimator;

public final class ProgressAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final NextUpCardView owner;

    public ProgressAnimatorListener(NextUpCardView nextUpCardView) {
        this.owner = nextUpCardView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        NextUpCardView owner = this.owner;
        owner.getClass();
        // The animator must produce Integer values, as ValueAnimator.ofInt does; any other type
        // throws ClassCastException.
        int progress = (Integer) valueAnimator.getAnimatedValue();
        owner.progressIndicator.setProgress(progress);
    }
}
