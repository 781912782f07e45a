/*
 * Adapts PhotoPickerModule.providePhotoPickerUseCase to Dagger's Factory interface for
 * PhotoPickerUseCase. It holds the module and six providers: the photo picker handler, cached
 * data, user data, both application use cases and app settings. On get() each provider is resolved
 * once, and the results flow through the static providePhotoPickerUseCase() into the module
 * method, whose non-null result is returned. The handler arrives through its own provider, so this
 * factory does not decide whether the handler comes from the module method or from the handler's
 * constructor factory.
 */
package ru.dc.feature.commonFeature.photoPicker.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase;
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase;
import ru.dc.feature.commonFeature.photoPicker.handler.PhotoPickerHandler;
import ru.dc.feature.commonFeature.photoPicker.usecase.PhotoPickerUseCase;

public final class PhotoPickerModule_ProvidePhotoPickerUseCaseFactory implements Factory<PhotoPickerUseCase> {
  private final PhotoPickerModule module;

  private final Provider<PhotoPickerHandler> photoPickerHandlerProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<ApplicationsUseCase> applicationsUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  /**
   * Stores the providers without resolving or null-checking them; resolution waits until get(), so
   * building the factory never starts construction of the dependency chain.
   */
  public PhotoPickerModule_ProvidePhotoPickerUseCaseFactory(PhotoPickerModule module,
      Provider<PhotoPickerHandler> photoPickerHandlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    this.module = module;
    this.photoPickerHandlerProvider = photoPickerHandlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.applicationsUseCaseProvider = applicationsUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
  }

  @Override
  public PhotoPickerUseCase get() {
    // Six provider lookups happen on every call, left to right in argument order; if any provider
    // throws, the module method is never reached.
    return providePhotoPickerUseCase(module, photoPickerHandlerProvider.get(), cacheDataUseCaseProvider.get(), userDataUseCaseProvider.get(), applicationUseCaseProvider.get(), applicationsUseCaseProvider.get(), appSettingsUseCaseProvider.get());
  }

  public static PhotoPickerModule_ProvidePhotoPickerUseCaseFactory create(PhotoPickerModule module,
      Provider<PhotoPickerHandler> photoPickerHandlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    return new PhotoPickerModule_ProvidePhotoPickerUseCaseFactory(module, photoPickerHandlerProvider, cacheDataUseCaseProvider, userDataUseCaseProvider, applicationUseCaseProvider, applicationsUseCaseProvider, appSettingsUseCaseProvider);
  }

  /**
   * Static, so the module method can be invoked with ready-made collaborators and still get the
   * same null check as get().
   */
  public static PhotoPickerUseCase providePhotoPickerUseCase(PhotoPickerModule instance,
      PhotoPickerHandler photoPickerHandler, CacheDataUseCase cacheDataUseCase,
      UserDataUseCase userDataUseCase, ApplicationUseCase applicationUseCase,
      ApplicationsUseCase applicationsUseCase, AppSettingsUseCase appSettingsUseCase) {
    // A null return from the module method becomes a NullPointerException here instead of a null
    // use case handed to callers.
    return Preconditions.checkNotNullFromProvides(instance.providePhotoPickerUseCase(photoPickerHandler, cacheDataUseCase, userDataUseCase, applicationUseCase, applicationsUseCase, appSettingsUseCase));
  }
}
