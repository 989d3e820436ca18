/*
 * Abstract ad placement holding audience flags, a zone and HTML, and deciding from those flags
 * whether a user is targeted.
 */
package com.quatera.appmobile.modele.emplacements.publicites;

import com.quatera.appmobile.modele.emplacements.Emplacement;
import com.quatera.appmobile.modele.reglages.Utilisateur;

public abstract class Publicite extends Emplacement
{
    public long id;
    public boolean nonConnecte;
    public boolean inscrit;
    public boolean abonne;
    public String zone;
    public String html;

    public boolean utilisateurEstCible(Utilisateur utilisateur)
    {
        // Each flag opens the ad to one audience: abonne to subscribers, inscrit to logged-in
        // non-subscribers, nonConnecte to users not logged in; e.g. a logged-in non-subscriber
        // matches only when inscrit is true.
        return (abonne && utilisateur.isSubscribed()) || (inscrit && utilisateur.isLoggedIn() && !utilisateur.isSubscribed()) || (nonConnecte && !utilisateur.isLoggedIn());
    }
}
