/*
 * Builds PhotoPickerHandler objects by calling its constructor directly with a repository and a
 * resource context, without going through PhotoPickerModule. create() only wraps the providers, so
 * no dependency is resolved until get() runs. get() pulls one instance from each provider and
 * passes them to newInstance(). No null check is needed on the result, since a constructor cannot
 * return null.
 */
package ru.dc.feature.commonFeature.photoPicker.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.feature.commonFeature.photoPicker.repository.PhotoPickerRepository;

public final class PhotoPickerHandler_Factory implements Factory<PhotoPickerHandler> {
  private final Provider<PhotoPickerRepository> photoPickerRepositoryProvider;

  private final Provider<DsResourceProviderContext> dsContextProvider;

  public PhotoPickerHandler_Factory(Provider<PhotoPickerRepository> photoPickerRepositoryProvider,
      Provider<DsResourceProviderContext> dsContextProvider) {
    this.photoPickerRepositoryProvider = photoPickerRepositoryProvider;
    this.dsContextProvider = dsContextProvider;
  }

  @Override
  public PhotoPickerHandler get() {
    return newInstance(photoPickerRepositoryProvider.get(), dsContextProvider.get());
  }

  public static PhotoPickerHandler_Factory create(
      Provider<PhotoPickerRepository> photoPickerRepositoryProvider,
      Provider<DsResourceProviderContext> dsContextProvider) {
    return new PhotoPickerHandler_Factory(photoPickerRepositoryProvider, dsContextProvider);
  }

  public static PhotoPickerHandler newInstance(PhotoPickerRepository photoPickerRepository,
      DsResourceProviderContext dsContext) {
    return new PhotoPickerHandler(photoPickerRepository, dsContext);
  }
}
