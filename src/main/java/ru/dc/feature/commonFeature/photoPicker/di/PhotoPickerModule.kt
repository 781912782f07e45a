/*
 * Dagger module that builds the photo picker use case and its handler by hand, passing every
 * dependency by name. The handler made here is one of the use case's six inputs. The handler
 * itself needs a PhotoPickerRepository from the graph, such as the binding declared in
 * PhotoPickerRepoModule.
 */
package ru.dc.feature.commonFeature.photoPicker.di

import dagger.Module
import dagger.Provides
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase
import ru.dc.feature.commonFeature.photoPicker.handler.PhotoPickerHandler
import ru.dc.feature.commonFeature.photoPicker.repository.PhotoPickerRepository
import ru.dc.feature.commonFeature.photoPicker.usecase.PhotoPickerUseCase

@Module
class PhotoPickerModule {

    /**
     * Not scoped, so Dagger calls this for each injection of PhotoPickerUseCase and every request
     * gets a new instance. The handler argument is supplied by providePhotoPickerHandler when this
     * module is installed.
     */
    @Provides
    fun providePhotoPickerUseCase(
        photoPickerHandler: PhotoPickerHandler,
        cacheDataUseCase: CacheDataUseCase,
        userDataUseCase: UserDataUseCase,
        applicationUseCase: ApplicationUseCase,
        applicationsUseCase: ApplicationsUseCase,
        appSettingsUseCase: AppSettingsUseCase,
    ): PhotoPickerUseCase {
        return PhotoPickerUseCase(
            photoPickerHandler = photoPickerHandler,
            cacheDataUseCase = cacheDataUseCase,
            userDataUseCase = userDataUseCase,
            applicationUseCase = applicationUseCase,
            applicationsUseCase = applicationsUseCase,
            appSettingsUseCase = appSettingsUseCase,
        )
    }

    /**
     * Also unscoped. Joins whichever repository the component binds with the resource context the
     * handler reads its validation messages from.
     */
    @Provides
    fun providePhotoPickerHandler(
        photoPickerRepository: PhotoPickerRepository,
        dsContext: DsResourceProviderContext,
    ): PhotoPickerHandler {
        return PhotoPickerHandler(
            photoPickerRepository = photoPickerRepository,
            dsContext = dsContext
        )
    }
}
