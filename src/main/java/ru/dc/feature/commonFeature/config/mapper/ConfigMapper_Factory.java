/*
 * Creates a new ConfigMapper on each get(). The factory has no dependencies, so one shared factory
 * instance serves every caller.
 */
package ru.dc.feature.commonFeature.config.mapper;

import dagger.internal.Factory;

public final class ConfigMapper_Factory implements Factory<ConfigMapper> {
  @Override
  public ConfigMapper get() {
    return newInstance();
  }

  public static ConfigMapper_Factory create() {
    // InstanceHolder is initialised only on first access, so the single factory is built lazily
    // without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static ConfigMapper newInstance() {
    return new ConfigMapper();
  }

  private static final class InstanceHolder {
    private static final ConfigMapper_Factory INSTANCE = new ConfigMapper_Factory();
  }
}
