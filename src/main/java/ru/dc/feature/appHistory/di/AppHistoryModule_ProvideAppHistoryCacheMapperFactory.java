/*
 * Supplies AppHistoryCacheMapper to Dagger by delegating to
 * AppHistoryModule.provideAppHistoryCacheMapper. get() and the static provideAppHistoryCacheMapper
 * share one path, so callers with or without a factory object go through the same null check.
 */
package ru.dc.feature.appHistory.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.dc.feature.appHistory.mapper.AppHistoryCacheMapper;

public final class AppHistoryModule_ProvideAppHistoryCacheMapperFactory implements Factory<AppHistoryCacheMapper> {
  private final AppHistoryModule module;

  public AppHistoryModule_ProvideAppHistoryCacheMapperFactory(AppHistoryModule module) {
    this.module = module;
  }

  @Override
  public AppHistoryCacheMapper get() {
    return provideAppHistoryCacheMapper(module);
  }

  public static AppHistoryModule_ProvideAppHistoryCacheMapperFactory create(AppHistoryModule module) {
    return new AppHistoryModule_ProvideAppHistoryCacheMapperFactory(module);
  }

  /**
   * Throws NullPointerException when the module method returns null, so null is never handed on as
   * a provided value.
   */
  public static AppHistoryCacheMapper provideAppHistoryCacheMapper(AppHistoryModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppHistoryCacheMapper());
  }
}
