/*
 * Supplies AppHistoryUseCase to Dagger by holding seven Provider references and resolving all of
 * them whenever get() is called. The providers are stored in a fixed order that matches the
 * AppHistoryUseCase constructor, and get() forwards them by position through newInstance, so the
 * two sequences must stay aligned. create is a static alias for the constructor. newInstance lets
 * callers build the use case from dependencies they already hold, without any Provider.
 */
package ru.dc.feature.appHistory.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.appHistory.handler.AppHistoryHandler;
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase;
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase;
import ru.dc.feature.more.usecase.MoreUseCase;

public final class AppHistoryUseCase_Factory implements Factory<AppHistoryUseCase> {
  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<AppHistoryHandler> appHistoryHandlerProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<ApplicationsUseCase> applicationsUseCaseProvider;

  /**
   * Holds a DsResourceProviderContext supplier despite its name; it feeds the sixth constructor
   * argument.
   */
  private final Provider<DsResourceProviderContext> contextProvider;

  private final Provider<MoreUseCase> moreUseCaseProvider;

  public AppHistoryUseCase_Factory(Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<AppHistoryHandler> appHistoryHandlerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<DsResourceProviderContext> contextProvider,
      Provider<MoreUseCase> moreUseCaseProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.appHistoryHandlerProvider = appHistoryHandlerProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.applicationsUseCaseProvider = applicationsUseCaseProvider;
    this.contextProvider = contextProvider;
    this.moreUseCaseProvider = moreUseCaseProvider;
  }

  @Override
  public AppHistoryUseCase get() {
    // Dependencies are obtained left to right, from the user data use case through the more use
    // case, each time get() runs. If any Provider throws, no AppHistoryUseCase is built and the
    // exception propagates from here.
    return newInstance(userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), appHistoryHandlerProvider.get(), applicationUseCaseProvider.get(), applicationsUseCaseProvider.get(), contextProvider.get(), moreUseCaseProvider.get());
  }

  public static AppHistoryUseCase_Factory create(
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<AppHistoryHandler> appHistoryHandlerProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<DsResourceProviderContext> contextProvider,
      Provider<MoreUseCase> moreUseCaseProvider) {
    return new AppHistoryUseCase_Factory(userDataUseCaseProvider, cacheDataUseCaseProvider, appHistoryHandlerProvider, applicationUseCaseProvider, applicationsUseCaseProvider, contextProvider, moreUseCaseProvider);
  }

  /**
   * All seven parameter types differ, so any mismatch between this argument list and the
   * AppHistoryUseCase constructor fails to compile rather than silently swapping values.
   */
  public static AppHistoryUseCase newInstance(UserDataUseCase uduc, CacheDataUseCase cduc,
      AppHistoryHandler handler, ApplicationUseCase auc, ApplicationsUseCase applicationsUseCase,
      DsResourceProviderContext context, MoreUseCase muc) {
    return new AppHistoryUseCase(uduc, cduc, handler, auc, applicationsUseCase, context, muc);
  }
}
