/*
 * Implemented by the object ComponentApplication.onCreate casts generatedComponent to before
 * injecting the application.
 */
package app.di;

import com.quatera.appmobile.QuateRaApplication;

public interface ApplicationInjector {
  void inject(QuateRaApplication quateRaApplication);
}
