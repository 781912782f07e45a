/*
 * Builds ChangePhoneViewModel objects for Dagger: get() takes a ChangePhoneUseCase from the stored
 * provider and passes it to newInstance, which calls the view model constructor. create() wraps
 * the provider in a new factory.
 */
package ru.dc.feature.changePhone.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.changePhone.usecase.ChangePhoneUseCase;

public final class ChangePhoneViewModel_Factory implements Factory<ChangePhoneViewModel> {
  private final Provider<ChangePhoneUseCase> changePhoneUseCaseProvider;

  public ChangePhoneViewModel_Factory(
      Provider<ChangePhoneUseCase> changePhoneUseCaseProvider) {
    this.changePhoneUseCaseProvider = changePhoneUseCaseProvider;
  }

  @Override
  public ChangePhoneViewModel get() {
    // Each call yields a new view model, and the use case provider is asked again every time.
    return newInstance(changePhoneUseCaseProvider.get());
  }

  public static ChangePhoneViewModel_Factory create(
      Provider<ChangePhoneUseCase> changePhoneUseCaseProvider) {
    return new ChangePhoneViewModel_Factory(changePhoneUseCaseProvider);
  }

  public static ChangePhoneViewModel newInstance(ChangePhoneUseCase changePhoneUseCase) {
    return new ChangePhoneViewModel(changePhoneUseCase);
  }
}
