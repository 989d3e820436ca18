/*
 * Declares the method a generated component uses to inject an ActiviteLecteurVideo.
 */
package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteLecteurVideo;

/** Injecteur de l'{@link com.quatera.appmobile.activites.ActiviteLecteurVideo}. */
public interface LecteurVideoInjector {
    void injectLecteurVideo(ActiviteLecteurVideo activite);
}
