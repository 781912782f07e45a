/*
 * Supplies ConfigMapper by calling provideConfigMapper on the stored ConfigModule. The mapper has
 * no other dependencies, so get() needs only the module.
 */
package ru.dc.feature.commonFeature.config.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.dc.feature.commonFeature.config.mapper.ConfigMapper;

public final class ConfigModule_ProvideConfigMapperFactory implements Factory<ConfigMapper> {
  private final ConfigModule module;

  public ConfigModule_ProvideConfigMapperFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public ConfigMapper get() {
    return provideConfigMapper(module);
  }

  public static ConfigModule_ProvideConfigMapperFactory create(ConfigModule module) {
    return new ConfigModule_ProvideConfigMapperFactory(module);
  }

  public static ConfigMapper provideConfigMapper(ConfigModule instance) {
    // A null result from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigMapper());
  }
}
