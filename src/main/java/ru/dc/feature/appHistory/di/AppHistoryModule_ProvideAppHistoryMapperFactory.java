/*
 * Provides AppHistoryMapper by calling AppHistoryModule.provideAppHistoryMapper with no other
 * dependencies; get() and the static method follow the same path through one null check.
 */
package ru.dc.feature.appHistory.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.dc.feature.appHistory.mapper.AppHistoryMapper;

public final class AppHistoryModule_ProvideAppHistoryMapperFactory implements Factory<AppHistoryMapper> {
  private final AppHistoryModule module;

  public AppHistoryModule_ProvideAppHistoryMapperFactory(AppHistoryModule module) {
    this.module = module;
  }

  @Override
  public AppHistoryMapper get() {
    // Calls the module on every get(); this factory keeps no instance of its own.
    return provideAppHistoryMapper(module);
  }

  public static AppHistoryModule_ProvideAppHistoryMapperFactory create(AppHistoryModule module) {
    return new AppHistoryModule_ProvideAppHistoryMapperFactory(module);
  }

  public static AppHistoryMapper provideAppHistoryMapper(AppHistoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppHistoryMapper());
  }
}
