/*
 * Builds a RegSixStepViewModel for Dagger by taking one RegSixStepUseCase and one
 * PhotoPickerUseCase from their providers and passing them to the view model's constructor. The
 * get path resolves the providers itself, while newInstance accepts dependencies that are already
 * resolved, and both reach the same constructor call.
 */
package ru.dc.feature.registration.sixStep.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.photoPicker.usecase.PhotoPickerUseCase;
import ru.dc.feature.registration.sixStep.usecase.RegSixStepUseCase;

public final class RegSixStepViewModel_Factory implements Factory<RegSixStepViewModel> {
  private final Provider<RegSixStepUseCase> regSixStepUseCaseProvider;

  private final Provider<PhotoPickerUseCase> photoPickerUseCaseProvider;

  public RegSixStepViewModel_Factory(Provider<RegSixStepUseCase> regSixStepUseCaseProvider,
      Provider<PhotoPickerUseCase> photoPickerUseCaseProvider) {
    this.regSixStepUseCaseProvider = regSixStepUseCaseProvider;
    this.photoPickerUseCaseProvider = photoPickerUseCaseProvider;
  }

  @Override
  public RegSixStepViewModel get() {
    // Each call asks both providers again, so whether a view model shares use case instances with
    // an earlier one depends on how those bindings are scoped, not on this factory.
    return newInstance(regSixStepUseCaseProvider.get(), photoPickerUseCaseProvider.get());
  }

  public static RegSixStepViewModel_Factory create(
      Provider<RegSixStepUseCase> regSixStepUseCaseProvider,
      Provider<PhotoPickerUseCase> photoPickerUseCaseProvider) {
    return new RegSixStepViewModel_Factory(regSixStepUseCaseProvider, photoPickerUseCaseProvider);
  }

  public static RegSixStepViewModel newInstance(RegSixStepUseCase regSixStepUseCase,
      PhotoPickerUseCase photoPickerUseCase) {
    return new RegSixStepViewModel(regSixStepUseCase, photoPickerUseCase);
  }
}
