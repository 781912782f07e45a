/*
 * Provides the component-wide ContourUrlSaver, built from the Context and SwitchContourHttpUrl
 * bound on the component builder.
 */
package com.ds.libs.contour_switcher.di

import android.content.Context
import com.ds.libs.contour_switcher.model.SwitchContourHttpUrl
import com.ds.libs.contour_switcher.repository.ContourUrlSaver
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class GeneralModule {

    @Provides
    @Singleton
    fun provideContourUrlSaver(
        context: Context,
        switchContourHttpUrl: SwitchContourHttpUrl
    ): ContourUrlSaver {
        return ContourUrlSaver(context, switchContourHttpUrl)
    }
}
