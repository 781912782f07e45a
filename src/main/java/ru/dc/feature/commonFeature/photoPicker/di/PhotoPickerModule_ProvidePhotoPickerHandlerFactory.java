/*
 * Adapts PhotoPickerModule.providePhotoPickerHandler to Dagger's Factory interface for
 * PhotoPickerHandler. The factory keeps the module instance and providers for the repository and
 * the resource context. Each get() resolves both providers and hands them, with the module, to the
 * static providePhotoPickerHandler(). That method invokes the module method and rejects a null
 * result. Whether each call yields a fresh handler depends on the module method, not on this
 * factory.
 */
package ru.dc.feature.commonFeature.photoPicker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.feature.commonFeature.photoPicker.handler.PhotoPickerHandler;
import ru.dc.feature.commonFeature.photoPicker.repository.PhotoPickerRepository;

public final class PhotoPickerModule_ProvidePhotoPickerHandlerFactory implements Factory<PhotoPickerHandler> {
  private final PhotoPickerModule module;

  private final Provider<PhotoPickerRepository> photoPickerRepositoryProvider;

  private final Provider<DsResourceProviderContext> dsContextProvider;

  public PhotoPickerModule_ProvidePhotoPickerHandlerFactory(PhotoPickerModule module,
      Provider<PhotoPickerRepository> photoPickerRepositoryProvider,
      Provider<DsResourceProviderContext> dsContextProvider) {
    this.module = module;
    this.photoPickerRepositoryProvider = photoPickerRepositoryProvider;
    this.dsContextProvider = dsContextProvider;
  }

  @Override
  public PhotoPickerHandler get() {
    return providePhotoPickerHandler(module, photoPickerRepositoryProvider.get(), dsContextProvider.get());
  }

  public static PhotoPickerModule_ProvidePhotoPickerHandlerFactory create(PhotoPickerModule module,
      Provider<PhotoPickerRepository> photoPickerRepositoryProvider,
      Provider<DsResourceProviderContext> dsContextProvider) {
    return new PhotoPickerModule_ProvidePhotoPickerHandlerFactory(module, photoPickerRepositoryProvider, dsContextProvider);
  }

  public static PhotoPickerHandler providePhotoPickerHandler(PhotoPickerModule instance,
      PhotoPickerRepository photoPickerRepository, DsResourceProviderContext dsContext) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a missing handler fails here rather than later inside a dependent object.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoPickerHandler(photoPickerRepository, dsContext));
  }
}
