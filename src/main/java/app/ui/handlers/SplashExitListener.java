/*
 * Handles the platform splash screen exit by fading the splash view's alpha from 1 to 0 with an
 * accelerate-decelerate curve.
 */
package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteDemarrage;

/**
 * Fait disparaître l'écran de démarrage par un fondu de l'opacité.
 */
public final class SplashExitListener implements android.window.SplashScreen.OnExitAnimationListener {

    public final ActiviteDemarrage activity;

    public SplashExitListener(ActiviteDemarrage activity) {
        this.activity = activity;
    }

    @Override
    public final void onSplashScreenExit(final android.window.SplashScreenView splashScreenView) {
        final android.animation.ObjectAnimator anim = android.animation.ObjectAnimator.ofFloat(splashScreenView, android.view.View.ALPHA, 1.0f, 0.0f);
        anim.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());
        // The listener from the activites package is given the splash view so it can act on it
        // when animation events fire.
        anim.addListener(new com.quatera.appmobile.activites.SplashExitListener(splashScreenView));
        anim.start();
    }
}
