/*
 * Abstract type with no members that gathers the injector and callback interfaces imported from
 * app.ui.handlers with Hilt's fragment and view component manager interfaces and ComponentMarker.
 */
package app.di;

import app.ui.handlers.AbonnezVousInjector;
import app.ui.handlers.ActivitySupprimerInjector;
import app.ui.handlers.ArticleInjector;
import app.ui.handlers.CollaborateurInjector;
import app.ui.handlers.ConnectezVousInjector;
import app.ui.handlers.CreezCompteCallback;
import app.ui.handlers.DemarrageInjector;
import app.ui.handlers.FaqInjector;
import app.ui.handlers.FavorisInjector;
import app.ui.handlers.GaleriePhotosInjector;
import app.ui.handlers.GuideUtilisationInjector;
import app.ui.handlers.InAppBillingInjector;
import app.ui.handlers.LecteurVideoInjector;
import app.ui.handlers.MentionsLegalesInjector;
import app.ui.handlers.OnboardingInjector;
import app.ui.handlers.PolitiqueInjector;
import app.ui.handlers.PrincipaleInjector;
import app.ui.handlers.RechercheCallback;
import app.ui.handlers.ReglagesInjector;
import app.ui.handlers.SujetInjector;

import component.ComponentMarker;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Because it declares nothing itself, a concrete subclass must implement every method of all the
 * listed interfaces; adding an interface here means that subclass must implement its methods too,
 * or it stops compiling.
 */
public abstract class ViewComponentBase implements AbonnezVousInjector, ArticleInjector, CollaborateurInjector, ConnectezVousInjector, CreezCompteCallback, DemarrageInjector, FaqInjector, FavorisInjector, GaleriePhotosInjector, GuideUtilisationInjector, InAppBillingInjector, LecteurVideoInjector, MentionsLegalesInjector, OnboardingInjector, PolitiqueInjector, PrincipaleInjector, RechercheCallback, ReglagesInjector, SujetInjector, ActivitySupprimerInjector, dagger.hilt.android.internal.managers.FragmentComponentManager.a_2, ViewComponentManager.a_2, ComponentMarker {
}
