/*
 * Produces AppHistoryViewModel objects from a single AppHistoryUseCase Provider. It resolves that
 * provider on each get() call and hands the result to the view model constructor through
 * newInstance.
 */
package ru.dc.feature.appHistory.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.appHistory.usecase.AppHistoryUseCase;

public final class AppHistoryViewModel_Factory implements Factory<AppHistoryViewModel> {
  private final Provider<AppHistoryUseCase> appHistoryUseCaseProvider;

  public AppHistoryViewModel_Factory(Provider<AppHistoryUseCase> appHistoryUseCaseProvider) {
    this.appHistoryUseCaseProvider = appHistoryUseCaseProvider;
  }

  @Override
  public AppHistoryViewModel get() {
    // A new view model is constructed on every call; any reuse across calls is up to the caller.
    return newInstance(appHistoryUseCaseProvider.get());
  }

  public static AppHistoryViewModel_Factory create(
      Provider<AppHistoryUseCase> appHistoryUseCaseProvider) {
    return new AppHistoryViewModel_Factory(appHistoryUseCaseProvider);
  }

  public static AppHistoryViewModel newInstance(AppHistoryUseCase ahuc) {
    return new AppHistoryViewModel(ahuc);
  }
}
