/*
 * Supplies MoreViewModel objects by reading the MoreUseCase provider and passing its value to the
 * view model's constructor.
 */
package ru.dc.feature.more.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.more.usecase.MoreUseCase;

public final class MoreViewModel_Factory implements Factory<MoreViewModel> {
  private final Provider<MoreUseCase> moreUseCaseProvider;

  public MoreViewModel_Factory(Provider<MoreUseCase> moreUseCaseProvider) {
    this.moreUseCaseProvider = moreUseCaseProvider;
  }

  @Override
  public MoreViewModel get() {
    // A new view model is built on each call, and the use case it gets is whatever the provider
    // returns at that moment.
    return newInstance(moreUseCaseProvider.get());
  }

  public static MoreViewModel_Factory create(Provider<MoreUseCase> moreUseCaseProvider) {
    return new MoreViewModel_Factory(moreUseCaseProvider);
  }

  public static MoreViewModel newInstance(MoreUseCase moreUseCase) {
    return new MoreViewModel(moreUseCase);
  }
}
