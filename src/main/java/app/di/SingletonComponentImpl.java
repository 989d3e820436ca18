/*
 * Wires the app's shared objects into Dagger-style providers and hands them out through nested
 * components. The constructor builds the providers in dependency order, and DoubleCheck memoizes
 * each scoped one, so every get returns one instance; only the sign-in source provider builds a
 * new object each time. inject starts Airship for the application. retainedComponent,
 * activityComponent, fragmentComponent and viewComponent each build a fresh component over this
 * same object, so every screen and fragment reads the same session, tracker and preferences.
 */
package app.di;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.analytics.PianoTracker;
import app.article.ArticleBriefingFragment;
import app.article.ArticleDetailFragment;
import app.article.ArticleFragment;
import app.article.ArticleFragment2;
import app.article.ArticleGrandFormatFragment;
import app.article.CaricatureFragment;
import app.article.ArticleFragment4;
import app.section.ui.SectionFragment;
import app.session.SessionManager2;
import app.signin.SourceDonnees;
import base.ActiviteBaseAnalytique;
import com.google.android.exoplayer2.analytics.CompositeCallback;
import billing.BillingViewModel;
import com.quatera.appmobile.QuateRaApplication;
import com.quatera.appmobile.activites.*;
import com.quatera.appmobile.services.api.QuateRaAPI;
import com.quatera.appmobile.services.api.QuateRaAPIFactory;
import com.quatera.appmobile.services.api.QuateRaAPIFactory_Factory;
import com.quatera.appmobile.services.api.QuateRaAPIService;
import com.quatera.appmobile.services.api.QuateRaAPIService_Factory;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI;
import com.quatera.appmobile.services.api.QuateRaLegacyAPI_Factory;
import com.urbanairship.UAirship;
import notifications.NotificationServices;
import notifications.NotificationTokenRegistrar;
import ui.BaseFragment;
import ui.gallery.ImageFragment;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The application's generated dependency graph: the singletons, and the retained, screen and
 * fragment components built from them; the view component is ViewInjector.
 */
public final class SingletonComponentImpl extends ComponentBase {
  /**
   * The context captured by the provider lambdas; SharedPreferences, the session and each sign-in
   * source are created from it.
   */
  public final Context context;
  public Provider<QuateRaAPIFactory> apiFactoryProvider;
  /**
   * Memoized tracker shared by the legacy API and by every screen and fragment.
   */
  public Provider<PianoTracker> trackerProvider;
  public Provider<QuateRaLegacyAPI> legacyApiProvider;
  public Provider<QuateRaAPIService> apiServiceProvider;
  public Provider<SessionManager2> sessionManagerProvider;
  public Provider<SourceDonnees> sourceDonneesProvider;
  public Provider<SharedPreferences> preferencesProvider;

  public SingletonComponentImpl(Context context) {
    this.context = context;
    // DoubleCheck memoizes: the first get runs the factory, and every later get returns that same
    // object.
    apiFactoryProvider = DoubleCheck.provider(QuateRaAPIFactory_Factory.create());
    trackerProvider = DoubleCheck.provider((Provider<PianoTracker>) PianoTracker::new);
    // Takes the two provider objects as they stand at this point, so apiFactoryProvider and
    // trackerProvider must be assigned before this line.
    legacyApiProvider = DoubleCheck.provider(QuateRaLegacyAPI_Factory.create(apiFactoryProvider, trackerProvider));
    // The service reaches the session lazily, which breaks the session <-> service cycle.
    apiServiceProvider = DoubleCheck.provider(QuateRaAPIService_Factory.create(
        (Provider<QuateRaAPI>) () -> apiFactoryProvider.get().getApi(), () -> sessionManagerProvider.get()));
    // The one session is also SessionManager2.instance, for the code that reaches it statically.
    sessionManagerProvider = DoubleCheck.provider((Provider<SessionManager2>) () ->
        SessionManager2.instance = new SessionManager2(context, legacyApiProvider.get(), apiServiceProvider.get()));
    // Unscoped: each screen gets its own sign-in source.
    sourceDonneesProvider = (Provider<SourceDonnees>) () ->
        new SourceDonnees(context, sessionManagerProvider.get(), apiServiceProvider.get());
    // Memoized, so the main screen and onboarding get the same SharedPreferences object.
    preferencesProvider = DoubleCheck.provider((Provider<SharedPreferences>) () ->
        PreferenceManager.getDefaultSharedPreferences(context));
  }

  /**
   * Airship's ready callback asks for the session twice. The memoized provider gives the
   * notification services and the token registrar the same SessionManager2, which may be built on
   * that first get.
   */
  @Override
  public void inject(QuateRaApplication application) {
    // Airship takes off with the application; its ready callback, on the main thread, joins it to the session.
    UAirship.takeOff(application, airship -> new CompositeCallback(new NotificationServices(sessionManagerProvider.get(),
        new NotificationTokenRegistrar(sessionManagerProvider.get())), application).b(airship));
  }

  /**
   * No caching here: each call returns a new retained component, and every one of them points back
   * to this graph.
   */
  @Override
  public Object retainedComponent() {
    return new ActivityRetainedCImpl(this);
  }

  /** The component kept for one screen; it builds the screen's component. */
  public static final class ActivityRetainedCImpl extends ActivityComponentBase {
    /**
     * The graph whose providers this component reads; none of the components holds providers of
     * its own.
     */
    public final SingletonComponentImpl singleton;

    public ActivityRetainedCImpl(SingletonComponentImpl singleton) {
      this.singleton = singleton;
    }

    /**
     * The activity argument is not used; every call returns a new ActivityCImpl over the same
     * singletons.
     */
    @Override
    public Object activityComponent(Activity activity) {
      return new ActivityCImpl(singleton);
    }
  }

  /** One component for every screen: the session and the tracker, plus each screen's own fields. */
  public static final class ActivityCImpl extends ViewComponentBase {
    public final SingletonComponentImpl singleton;

    public ActivityCImpl(SingletonComponentImpl singleton) {
      this.singleton = singleton;
    }

    /**
     * Every injected screen goes through this, so all screens share one session and one tracker.
     */
    private void base(ActiviteBaseAnalytique activite) {
      activite.sessionManager = singleton.sessionManagerProvider.get();
      activite.tracker = singleton.trackerProvider.get();
    }

    /**
     * The billing view model is created here directly, a new one per injection, rather than drawn
     * from the graph.
     */
    @Override public void injectAbonnezVous(ActiviteAbonnezVous activite) {
      base(activite);
      activite.gestionnaireAchats = new BillingViewModel();
    }
    @Override public void injectArticle(ActiviteArticle activite) { base(activite); }
    @Override public void injectCollaborateur(ActiviteCollaborateur activite) { base(activite); }
    /**
     * The unscoped provider gives each injection its own SourceDonnees, but each one is built with
     * the shared session and API service.
     */
    @Override public void injectConnectezVous(ActiviteConnectezVous activite) {
      base(activite);
      activite.gestionnaireConnexionGoogle = singleton.sourceDonneesProvider.get();
    }
    @Override public void onCompteCreated(ActiviteCreezCompte activite) {
      base(activite);
      activite.creationCompte = singleton.sourceDonneesProvider.get();
    }
    @Override public void injectDemarrage(ActiviteDemarrage activite) { base(activite); }
    @Override public void injectFaq(ActiviteFAQ activite) { base(activite); }
    @Override public void injectFavoris(ActiviteFavoris activite) { base(activite); }
    @Override public void injectGaleriePhotos(ActiviteGaleriePhotos activite) { base(activite); }
    @Override public void injectGuideUtilisation(ActiviteGuideUtilisation activite) { base(activite); }
    /**
     * Like the subscription screen, this screen gets its own new BillingViewModel.
     */
    @Override public void injectInAppBilling(ActiviteInAppBilling activite) {
      base(activite);
      activite.gestionnaireFacturation = new BillingViewModel();
    }
    @Override public void injectLecteurVideo(ActiviteLecteurVideo activite) { base(activite); }
    @Override public void injectMentionsLegales(ActiviteMentionsLegales activite) { base(activite); }
    @Override public void injectOnboarding(ActiviteOnboarding activite) {
      base(activite);
      activite.preferences = singleton.preferencesProvider.get();
    }
    @Override public void injectPolitiqueConfidentialite(ActivitePolitiqueConfidentialite activite) { base(activite); }
    @Override public void inject(ActivitePrincipale activite) {
      base(activite);
      activite.preferences = singleton.preferencesProvider.get();
    }
    @Override public void onRechercheReady(ActiviteRecherche activite) { base(activite); }
    /**
     * Settings also gets its own new SourceDonnees.
     */
    @Override public void injectReglages(ActiviteReglages activite) {
      base(activite);
      activite.sourceDonnees = singleton.sourceDonneesProvider.get();
    }
    @Override public void injectSujet(ActiviteSujet activite) { base(activite); }
    @Override public void inject(ActiviteSupprimerCompte activite) { base(activite); }

    /**
     * The fragment argument is not used; each call returns a new FragmentCImpl.
     */
    @Override
    public Object fragmentComponent(Fragment fragment) {
      return new FragmentCImpl(singleton);
    }

    /**
     * Views are injected by a ViewInjector built fresh on each call over the same singletons.
     */
    @Override
    public Object viewComponent(View view) {
      return new ViewInjector(singleton);
    }
  }

  /** One component for every fragment: the session and the tracker. */
  public static final class FragmentCImpl extends ServiceComponentBase {
    public final SingletonComponentImpl singleton;

    public FragmentCImpl(SingletonComponentImpl singleton) {
      this.singleton = singleton;
    }

    /**
     * Fragments get the same two singletons as screens, so a fragment and its host share the
     * session and the tracker.
     */
    private void base(BaseFragment fragment) {
      fragment.sessionManager = singleton.sessionManagerProvider.get();
      fragment.tracker = singleton.trackerProvider.get();
    }

    /**
     * Each fragment type receives only these base fields; none gets a dependency of its own.
     */
    @Override public void injectAgenda(ArticleFragment fragment) { base(fragment); }
    @Override public void injectBriefing(ArticleBriefingFragment fragment) { base(fragment); }
    @Override public void injectCommandite(ArticleFragment2 fragment) { base(fragment); }
    @Override public void injectGrandFormat(ArticleGrandFormatFragment fragment) { base(fragment); }
    @Override public void injectDefault(ArticleDetailFragment fragment) { base(fragment); }
    @Override public void injectCaricature(CaricatureFragment fragment) { base(fragment); }
    @Override public void injectChronique(ArticleFragment4 fragment) { base(fragment); }
    @Override public void inject(ImageFragment fragment) { base(fragment); }
    @Override public void inject(SectionFragment fragment) { base(fragment); }
  }
}
