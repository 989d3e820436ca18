package com.quatera.appmobile.services.api;

import javax.inject.Provider;

public final class QuateRaAPIFactory_Factory implements Provider<QuateRaAPIFactory> {
  @Override
  public QuateRaAPIFactory get() {
    return newInstance();
  }

  /**
   * Always hands back one shared factory, while get() builds a new QuateRaAPIFactory on every
   * call.
   */
  public static QuateRaAPIFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuateRaAPIFactory newInstance() {
    return new QuateRaAPIFactory();
  }

  /**
   * The holder class defers creating INSTANCE until create() first runs, and class initialization
   * makes that thread-safe.
   */
  public static final class InstanceHolder {
    private static final QuateRaAPIFactory_Factory INSTANCE = new QuateRaAPIFactory_Factory();

    private InstanceHolder() {
    }
  }
}
