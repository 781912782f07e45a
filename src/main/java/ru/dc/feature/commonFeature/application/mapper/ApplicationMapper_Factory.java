/*
 * Supplies ApplicationMapper objects, which take no dependencies; create always returns one shared
 * factory, but each get or newInstance call builds a new mapper.
 */
package ru.dc.feature.commonFeature.application.mapper;

import dagger.internal.Factory;

public final class ApplicationMapper_Factory implements Factory<ApplicationMapper> {
  @Override
  public ApplicationMapper get() {
    return newInstance();
  }

  public static ApplicationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationMapper newInstance() {
    return new ApplicationMapper();
  }

  /**
   * Lazy holder: INSTANCE is created on the first call to create and then reused.
   */
  private static final class InstanceHolder {
    private static final ApplicationMapper_Factory INSTANCE = new ApplicationMapper_Factory();
  }
}
