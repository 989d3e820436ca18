/*
 * Removes the given splash screen view when the animation it listens to ends, so the splash leaves
 * the screen only after that animation has run.
 */
package com.quatera.appmobile.activites;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.window.SplashScreenView;

public final class SplashExitListener extends AnimatorListenerAdapter {
    public final SplashScreenView splashView;

    public SplashExitListener(SplashScreenView splashView) {
        this.splashView = splashView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        splashView.remove();
    }
}
