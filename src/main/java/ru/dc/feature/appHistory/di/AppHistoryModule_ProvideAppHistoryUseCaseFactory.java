/*
 * Assembles an AppHistoryUseCase through AppHistoryModule.provideAppHistoryUseCase from seven
 * dependencies: the history handler, user-data and cache-data use cases, a resource context, the
 * two application use cases and the more use case. Each dependency sits behind its own Provider,
 * fixed at construction and resolved only when get() runs. The providers' get() calls run in
 * argument order, handler first and more use case last, so if one of them throws, those later in
 * the list are never resolved. create() is a static alias for the constructor, and the static
 * provide method holds the module call and null check.
 */
package ru.dc.feature.appHistory.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.appHistory.handler.AppHistoryHandler;
import ru.dc.feature.appHistory.usecase.AppHistoryUseCase;
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase;
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase;
import ru.dc.feature.more.usecase.MoreUseCase;

public final class AppHistoryModule_ProvideAppHistoryUseCaseFactory implements Factory<AppHistoryUseCase> {
  private final AppHistoryModule module;

  private final Provider<AppHistoryHandler> handlerProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  /**
   * Named contextProvider like the other Provider fields, but it wraps a
   * DsResourceProviderContext; the static method receives the unwrapped value under the same name.
   */
  private final Provider<DsResourceProviderContext> contextProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<ApplicationsUseCase> applicationsUseCaseProvider;

  private final Provider<MoreUseCase> moreUseCaseProvider;

  public AppHistoryModule_ProvideAppHistoryUseCaseFactory(AppHistoryModule module,
      Provider<AppHistoryHandler> handlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<DsResourceProviderContext> contextProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<MoreUseCase> moreUseCaseProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.contextProvider = contextProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.applicationsUseCaseProvider = applicationsUseCaseProvider;
    this.moreUseCaseProvider = moreUseCaseProvider;
  }

  @Override
  public AppHistoryUseCase get() {
    // One new lookup per provider and one module call per get(); nothing is held between calls.
    return provideAppHistoryUseCase(module, handlerProvider.get(), userDataUseCaseProvider.get(), contextProvider.get(), cacheDataUseCaseProvider.get(), applicationUseCaseProvider.get(), applicationsUseCaseProvider.get(), moreUseCaseProvider.get());
  }

  public static AppHistoryModule_ProvideAppHistoryUseCaseFactory create(AppHistoryModule module,
      Provider<AppHistoryHandler> handlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<DsResourceProviderContext> contextProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<MoreUseCase> moreUseCaseProvider) {
    return new AppHistoryModule_ProvideAppHistoryUseCaseFactory(module, handlerProvider, userDataUseCaseProvider, contextProvider, cacheDataUseCaseProvider, applicationUseCaseProvider, applicationsUseCaseProvider, moreUseCaseProvider);
  }

  public static AppHistoryUseCase provideAppHistoryUseCase(AppHistoryModule instance,
      AppHistoryHandler handler, UserDataUseCase userDataUseCase,
      DsResourceProviderContext contextProvider, CacheDataUseCase cacheDataUseCase,
      ApplicationUseCase applicationUseCase, ApplicationsUseCase applicationsUseCase,
      MoreUseCase moreUseCase) {
    // Hands the seven values to the module in the order they are received, and fails with
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAppHistoryUseCase(handler, userDataUseCase, contextProvider, cacheDataUseCase, applicationUseCase, applicationsUseCase, moreUseCase));
  }
}
