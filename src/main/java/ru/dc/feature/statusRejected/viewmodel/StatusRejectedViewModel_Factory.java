/*
 * Builds StatusRejectedViewModel instances for Dagger. get pulls a use case from the stored
 * provider on each call and hands it to newInstance, which calls the constructor directly.
 */
package ru.dc.feature.statusRejected.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.statusRejected.usecase.StatusRejectedUseCase;

public final class StatusRejectedViewModel_Factory implements Factory<StatusRejectedViewModel> {
  private final Provider<StatusRejectedUseCase> statusRejectedUseCaseProvider;

  public StatusRejectedViewModel_Factory(Provider<StatusRejectedUseCase> statusRejectedUseCaseProvider) {
    this.statusRejectedUseCaseProvider = statusRejectedUseCaseProvider;
  }

  @Override
  public StatusRejectedViewModel get() {
    // Asks the provider for a use case on every call, so each new view model gets whatever
    // instance that binding's scope yields.
    return newInstance(statusRejectedUseCaseProvider.get());
  }

  public static StatusRejectedViewModel_Factory create(
      Provider<StatusRejectedUseCase> statusRejectedUseCaseProvider) {
    return new StatusRejectedViewModel_Factory(statusRejectedUseCaseProvider);
  }

  public static StatusRejectedViewModel newInstance(StatusRejectedUseCase srUseCase) {
    return new StatusRejectedViewModel(srUseCase);
  }
}
