package com.quatera.appmobile.services.api;

import app.analytics.PianoTracker;

import dagger.Lazy;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class QuateRaLegacyAPI_Factory implements Provider<QuateRaLegacyAPI> {
  private final Provider<QuateRaAPIFactory> factoryProvider;

  private final Provider<PianoTracker> pianoServiceProvider;

  public QuateRaLegacyAPI_Factory(Provider<QuateRaAPIFactory> factoryProvider,
      Provider<PianoTracker> pianoServiceProvider) {
    this.factoryProvider = factoryProvider;
    this.pianoServiceProvider = pianoServiceProvider;
  }

  @Override
  public QuateRaLegacyAPI get() {
    // Returns a new QuateRaLegacyAPI per call. The factory is resolved immediately, while
    // PianoTracker is wrapped as a Lazy so it is obtained only on first use.
    return newInstance(factoryProvider.get(), DoubleCheck.lazy(pianoServiceProvider));
  }

  public static QuateRaLegacyAPI_Factory create(Provider<QuateRaAPIFactory> factoryProvider,
      Provider<PianoTracker> pianoServiceProvider) {
    return new QuateRaLegacyAPI_Factory(factoryProvider, pianoServiceProvider);
  }

  /**
   * Skips the providers for callers that already hold both dependencies.
   */
  public static QuateRaLegacyAPI newInstance(QuateRaAPIFactory factory,
      Lazy<PianoTracker> pianoService) {
    return new QuateRaLegacyAPI(factory, pianoService);
  }
}
