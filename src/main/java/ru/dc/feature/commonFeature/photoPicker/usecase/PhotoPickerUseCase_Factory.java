/*
 * Builds PhotoPickerUseCase objects by calling its constructor directly with six collaborators.
 * This is an alternative to PhotoPickerModule.providePhotoPickerUseCase, which takes the same six
 * arguments. Each collaborator arrives through its own provider, and get() resolves all of them
 * and forwards them to newInstance(). create() and the constructor only store providers, so
 * building this factory triggers no dependency construction.
 */
package ru.dc.feature.commonFeature.photoPicker.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase;
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase;
import ru.dc.feature.commonFeature.photoPicker.handler.PhotoPickerHandler;

public final class PhotoPickerUseCase_Factory implements Factory<PhotoPickerUseCase> {
  private final Provider<PhotoPickerHandler> photoPickerHandlerProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<ApplicationsUseCase> applicationsUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  /**
   * Adding a dependency to PhotoPickerUseCase means adding a field here and a parameter to this
   * constructor, create(), get() and newInstance(), keeping the same order in all of them.
   */
  public PhotoPickerUseCase_Factory(Provider<PhotoPickerHandler> photoPickerHandlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    this.photoPickerHandlerProvider = photoPickerHandlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.applicationsUseCaseProvider = applicationsUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
  }

  @Override
  public PhotoPickerUseCase get() {
    // Each call resolves all six providers in argument order and then constructs. A provider that
    // throws stops construction. No result is cached, so two calls give two use cases even when
    // the providers return shared collaborators.
    return newInstance(photoPickerHandlerProvider.get(), cacheDataUseCaseProvider.get(), userDataUseCaseProvider.get(), applicationUseCaseProvider.get(), applicationsUseCaseProvider.get(), appSettingsUseCaseProvider.get());
  }

  public static PhotoPickerUseCase_Factory create(
      Provider<PhotoPickerHandler> photoPickerHandlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    return new PhotoPickerUseCase_Factory(photoPickerHandlerProvider, cacheDataUseCaseProvider, userDataUseCaseProvider, applicationUseCaseProvider, applicationsUseCaseProvider, appSettingsUseCaseProvider);
  }

  /**
   * Static, so a caller already holding all six collaborators can build the use case without any
   * providers.
   */
  public static PhotoPickerUseCase newInstance(PhotoPickerHandler photoPickerHandler,
      CacheDataUseCase cacheDataUseCase, UserDataUseCase userDataUseCase,
      ApplicationUseCase applicationUseCase, ApplicationsUseCase applicationsUseCase,
      AppSettingsUseCase appSettingsUseCase) {
    return new PhotoPickerUseCase(photoPickerHandler, cacheDataUseCase, userDataUseCase, applicationUseCase, applicationsUseCase, appSettingsUseCase);
  }
}
