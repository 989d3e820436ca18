/*
 * Dagger provider that builds a new QuateRaAPIService on each get() call. It resolves the
 * QuateRaAPI at once but passes the SessionManager2 as a Lazy. The static create() and
 * newInstance() methods let callers build the provider or the service directly.
 */
package com.quatera.appmobile.services.api;

import app.session.SessionManager2;

import dagger.Lazy;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QuateRaAPIService_Factory implements Provider<QuateRaAPIService> {
  private final Provider<QuateRaAPI> apiProvider;

  private final Provider<SessionManager2> accesDonneesProvider;

  public QuateRaAPIService_Factory(
      Provider<QuateRaAPI> apiProvider,
      Provider<SessionManager2> accesDonneesProvider) {
    this.apiProvider = apiProvider;
    this.accesDonneesProvider = accesDonneesProvider;
  }

  @Override
  public QuateRaAPIService get() {
    // DoubleCheck.lazy defers the session manager lookup until first use and caches it, so each
    // service obtains it at most once.
    return newInstance(apiProvider.get(), DoubleCheck.lazy(accesDonneesProvider));
  }

  public static QuateRaAPIService_Factory create(
      Provider<QuateRaAPI> apiProvider,
      Provider<SessionManager2> accesDonneesProvider) {
    return new QuateRaAPIService_Factory(apiProvider, accesDonneesProvider);
  }

  public static QuateRaAPIService newInstance(QuateRaAPI api,
      Lazy<SessionManager2> accesDonnees) {
    return new QuateRaAPIService(api, accesDonnees);
  }
}
