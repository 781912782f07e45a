/*
 * Produces StatusWaitViewModel instances for Dagger. get takes a use case from the stored provider
 * and passes it to newInstance, which calls the constructor.
 */
package ru.dc.feature.statusWait.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.statusWait.usecase.StatusWaitUseCase;

public final class StatusWaitViewModel_Factory implements Factory<StatusWaitViewModel> {
  private final Provider<StatusWaitUseCase> statusWaitUseCaseProvider;

  public StatusWaitViewModel_Factory(
      Provider<StatusWaitUseCase> statusWaitUseCaseProvider) {
    this.statusWaitUseCaseProvider = statusWaitUseCaseProvider;
  }

  @Override
  public StatusWaitViewModel get() {
    // A new view model is built per call, while the use case may or may not be shared, depending
    // on the scope of its binding.
    return newInstance(statusWaitUseCaseProvider.get());
  }

  public static StatusWaitViewModel_Factory create(
      Provider<StatusWaitUseCase> statusWaitUseCaseProvider) {
    return new StatusWaitViewModel_Factory(statusWaitUseCaseProvider);
  }

  public static StatusWaitViewModel newInstance(StatusWaitUseCase statusWaitUseCase) {
    return new StatusWaitViewModel(statusWaitUseCase);
  }
}
