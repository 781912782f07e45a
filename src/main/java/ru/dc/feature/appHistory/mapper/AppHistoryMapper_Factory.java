/*
 * Each get() or newInstance() constructs a fresh AppHistoryMapper, while create() always returns
 * the single stateless factory.
 */
package ru.dc.feature.appHistory.mapper;

import dagger.internal.Factory;

public final class AppHistoryMapper_Factory implements Factory<AppHistoryMapper> {
  @Override
  public AppHistoryMapper get() {
    return newInstance();
  }

  public static AppHistoryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppHistoryMapper newInstance() {
    return new AppHistoryMapper();
  }

  /**
   * Loaded only when create() first reads INSTANCE, which delays building the factory until then.
   */
  private static final class InstanceHolder {
    private static final AppHistoryMapper_Factory INSTANCE = new AppHistoryMapper_Factory();
  }
}
