/*
 * Builds PhotoPickerViewModel objects for Dagger: the factory holds a provider of
 * PhotoPickerUseCase, and on each get it asks that provider for a use case and passes it to the
 * view model constructor through newInstance.
 */
package ru.dc.feature.commonFeature.photoPicker.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.photoPicker.usecase.PhotoPickerUseCase;

public final class PhotoPickerViewModel_Factory implements Factory<PhotoPickerViewModel> {
  private final Provider<PhotoPickerUseCase> photoPickerUseCaseProvider;

  public PhotoPickerViewModel_Factory(Provider<PhotoPickerUseCase> photoPickerUseCaseProvider) {
    this.photoPickerUseCaseProvider = photoPickerUseCaseProvider;
  }

  @Override
  public PhotoPickerViewModel get() {
    // A new view model is built on every call, and the provider is asked for a use case every
    // time.
    return newInstance(photoPickerUseCaseProvider.get());
  }

  public static PhotoPickerViewModel_Factory create(
      Provider<PhotoPickerUseCase> photoPickerUseCaseProvider) {
    return new PhotoPickerViewModel_Factory(photoPickerUseCaseProvider);
  }

  public static PhotoPickerViewModel newInstance(PhotoPickerUseCase photoPickerUseCase) {
    return new PhotoPickerViewModel(photoPickerUseCase);
  }
}
