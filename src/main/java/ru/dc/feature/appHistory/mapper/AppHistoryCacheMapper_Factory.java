/*
 * Creates AppHistoryCacheMapper through its no-argument constructor, a new mapper on every get();
 * the factory itself has no state, so one shared instance serves all callers of create().
 */
package ru.dc.feature.appHistory.mapper;

import dagger.internal.Factory;

public final class AppHistoryCacheMapper_Factory implements Factory<AppHistoryCacheMapper> {
  @Override
  public AppHistoryCacheMapper get() {
    return newInstance();
  }

  public static AppHistoryCacheMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppHistoryCacheMapper newInstance() {
    return new AppHistoryCacheMapper();
  }

  /**
   * The JVM initializes this holder once, on the first create() call, so INSTANCE is built lazily
   * and only once.
   */
  private static final class InstanceHolder {
    private static final AppHistoryCacheMapper_Factory INSTANCE = new AppHistoryCacheMapper_Factory();
  }
}
