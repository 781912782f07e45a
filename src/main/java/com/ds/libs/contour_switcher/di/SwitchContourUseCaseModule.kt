/*
 * Provides the contour-switch use case and its URL data source, both unscoped, so each injection
 * builds fresh instances.
 */
package com.ds.libs.contour_switcher.di

import com.ds.libs.contour_switcher.model.SwitchContourHttpUrl
import com.ds.libs.contour_switcher.model.test.TestPath
import com.ds.libs.contour_switcher.repository.ContourUrlSaver
import com.ds.libs.contour_switcher.repository.SwitchContourHttpUrlDataSource
import com.ds.libs.contour_switcher.repository.TestApiRepo
import com.ds.libs.contour_switcher.usecase.SwitchContourUseCase
import dagger.Module
import dagger.Provides

@Module
internal class SwitchContourUseCaseModule {
    /**
     * Combines the bound repository, the singleton ContourUrlSaver and a fresh data source from
     * the provider below.
     */
    @Provides
    fun provideSwitchContourUseCase(
        testApiRepo: TestApiRepo,
        contourUrlSaver: ContourUrlSaver,
        urlSource: SwitchContourHttpUrlDataSource
    ): SwitchContourUseCase =
        SwitchContourUseCase(testApiRepo, contourUrlSaver, urlSource)

    /**
     * Pairs the builder-bound SwitchContourHttpUrl and TestPath.
     */
    @Provides
    fun provideSwitchContourHttpUrlDataSource(
        switchContourHttpUrl: SwitchContourHttpUrl,
        testPath: TestPath
    ): SwitchContourHttpUrlDataSource =
        SwitchContourHttpUrlDataSource(switchContourHttpUrl, testPath)
}
