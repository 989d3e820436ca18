/*
 * Declares the injection entry point for the collaborator activity.
 */
package app.ui.handlers;

import com.quatera.appmobile.activites.ActiviteCollaborateur;

/**
 * Injection Hilt.
 */
public interface CollaborateurInjector {
    void injectCollaborateur(ActiviteCollaborateur activite);
}
