/*
 * Supplies StatusActionViewModel instances to Dagger by resolving one StatusActionUseCase provider
 * and passing the result to the view model constructor.
 */
package ru.dc.feature.statusAction.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.statusAction.usecase.StatusActionUseCase;

public final class StatusActionViewModel_Factory implements Factory<StatusActionViewModel> {
  private final Provider<StatusActionUseCase> statusActionUseCaseProvider;

  public StatusActionViewModel_Factory(
      Provider<StatusActionUseCase> statusActionUseCaseProvider) {
    this.statusActionUseCaseProvider = statusActionUseCaseProvider;
  }

  @Override
  public StatusActionViewModel get() {
    // Each get call resolves the provider again and constructs a new view model, and no instance
    // is kept in the factory.
    return newInstance(statusActionUseCaseProvider.get());
  }

  public static StatusActionViewModel_Factory create(
      Provider<StatusActionUseCase> statusActionUseCaseProvider) {
    return new StatusActionViewModel_Factory(statusActionUseCaseProvider);
  }

  /**
   * Direct construction path for a caller that already has the use case.
   */
  public static StatusActionViewModel newInstance(StatusActionUseCase statusActionUseCase) {
    return new StatusActionViewModel(statusActionUseCase);
  }
}
