/*
 * Declares the injection entry point for the FAQ activity.
 */
package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteFAQ;

/**
 * Injection Hilt.
 */
public interface FaqInjector {
    void injectFaq(ActiviteFAQ activite);
}
