/*
 * Base Application that builds the app-wide SingletonComponentImpl through a Hilt manager and
 * injects the concrete application from it on the first onCreate.
 */
package app.di;

import android.app.Application;

import com.quatera.appmobile.QuateRaApplication;

import components.ComponentProvider;

public abstract class ComponentApplication extends Application implements ComponentProvider {

  /**
   * The factory hands this application to each SingletonComponentImpl it creates;
   * generatedComponent returns whatever componentManager.b() yields.
   */
  public final dagger.hilt.android.internal.managers.d_2 componentManager =
      new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.e_2() {
        @Override public Object get() {
          return new SingletonComponentImpl(ComponentApplication.this);
        }
      });
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager.b();
  }

  @Override public void onCreate() {
    // The flag makes injection happen at most once, even if onCreate runs again.
    if (!injected) {
      injected = true;
      ApplicationInjector injector = (ApplicationInjector) generatedComponent();
      // The cast assumes the concrete application is QuateRaApplication; any other subclass fails
      // here.
      injector.inject((QuateRaApplication) this);
    }
    // Injection comes before super.onCreate, so a subclass that calls super.onCreate first finds
    // its fields set afterwards.
    super.onCreate();
  }

}
