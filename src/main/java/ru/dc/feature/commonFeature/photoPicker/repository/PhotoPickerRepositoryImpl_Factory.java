/*
 * Supplies PhotoPickerRepositoryImpl objects, each wired to the upload-photo network API and the
 * resource context. get() asks both providers for an instance, in that order, and newInstance()
 * runs the constructor, so each get() yields a new repository. The handler factories ask for the
 * PhotoPickerRepository interface, while this factory yields the concrete class.
 */
package ru.dc.feature.commonFeature.photoPicker.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.network.api.UploadPhotoApi;

public final class PhotoPickerRepositoryImpl_Factory implements Factory<PhotoPickerRepositoryImpl> {
  private final Provider<UploadPhotoApi> uploadPhotoApiProvider;

  private final Provider<DsResourceProviderContext> contextProvider;

  public PhotoPickerRepositoryImpl_Factory(Provider<UploadPhotoApi> uploadPhotoApiProvider,
      Provider<DsResourceProviderContext> contextProvider) {
    this.uploadPhotoApiProvider = uploadPhotoApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoPickerRepositoryImpl get() {
    return newInstance(uploadPhotoApiProvider.get(), contextProvider.get());
  }

  public static PhotoPickerRepositoryImpl_Factory create(
      Provider<UploadPhotoApi> uploadPhotoApiProvider,
      Provider<DsResourceProviderContext> contextProvider) {
    return new PhotoPickerRepositoryImpl_Factory(uploadPhotoApiProvider, contextProvider);
  }

  public static PhotoPickerRepositoryImpl newInstance(UploadPhotoApi uploadPhotoApi,
      DsResourceProviderContext context) {
    return new PhotoPickerRepositoryImpl(uploadPhotoApi, context);
  }
}
