/*
 * Dagger module that builds CustomContourUseCase from SwitchContourUseCase and the singleton
 * ContourUrlSaver, both supplied by other modules in the component.
 */
package com.ds.libs.contour_switcher.di

import com.ds.libs.contour_switcher.repository.ContourUrlSaver
import com.ds.libs.contour_switcher.usecase.CustomContourUseCase
import com.ds.libs.contour_switcher.usecase.SwitchContourUseCase
import dagger.Module
import dagger.Provides

@Module
internal class CustomContourUseCaseModule {

    /**
     * Unscoped, so each injection gets a new instance.
     */
    @Provides
    fun provideCustomContourUseCase(
        switchContourUseCase: SwitchContourUseCase,
        contourUrlSaver: ContourUrlSaver
    ): CustomContourUseCase = CustomContourUseCase(switchContourUseCase, contourUrlSaver)
}
