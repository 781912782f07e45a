/*
 * Lets PhotoPickerRepositoryImpl be injected wherever a PhotoPickerRepository is requested.
 */
package ru.dc.feature.commonFeature.photoPicker.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.commonFeature.photoPicker.repository.PhotoPickerRepository
import ru.dc.feature.commonFeature.photoPicker.repository.PhotoPickerRepositoryImpl

@Module
interface PhotoPickerRepoModule {

    @Binds
    fun bindPhotoPickerRepo(photoPickerRepository: PhotoPickerRepositoryImpl): PhotoPickerRepository
}
