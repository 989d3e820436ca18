/*
 * Declares the method a generated component uses to inject an ActiviteOnboarding.
 */
package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteOnboarding;

/** Injecteur de l'{@link com.quatera.appmobile.activites.ActiviteOnboarding}. */
public interface OnboardingInjector {
    void injectOnboarding(ActiviteOnboarding activite);
}
