/*
 * Root Dagger component of the library: it merges the network, view-model, repository, use-case
 * and general modules, takes runtime inputs through its builder, and field-injects the activity
 * and two fragments. @Singleton providers live as long as one component instance.
 */
package com.ds.libs.contour_switcher.di

import android.app.Application
import android.content.Context
import com.ds.libs.contour_switcher.model.ContourSwitcherAuthHeader
import com.ds.libs.contour_switcher.model.SwitchContourHttpUrl
import com.ds.libs.contour_switcher.model.test.TestPath
import com.ds.libs.contour_switcher.ui.CustomContourFragment
import com.ds.libs.contour_switcher.ui.SwitchContourActivity
import com.ds.libs.contour_switcher.ui.SwitchContourFragment
import com.lanlatix.ocmbaseapp.viewmodel.ViewModelFactoryModule
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        SwitchContourNetworkModule::class,
        SwitchContourViewModelModule::class,
        SwitchContourRepoModule::class,
        SwitchContourUseCaseModule::class,
        CustomContourUseCaseModule::class,
        GeneralModule::class,
        ViewModelFactoryModule::class
    ]
)
internal interface SwitchContourAppComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun application(application: Application): Builder
        fun build(): SwitchContourAppComponent

        @BindsInstance
        fun context(context: Context): Builder

        /**
         * Feeds the Retrofit base URL, ContourUrlSaver and SwitchContourHttpUrlDataSource.
         */
        @BindsInstance
        fun switchContourHttpUrl(switchContourHttpUrl: SwitchContourHttpUrl): Builder

        @BindsInstance
        fun testUrl(testPath: TestPath): Builder

        /**
         * Consumed by provideOkHttp for AuthHeaderInterceptor.
         */
        @BindsInstance
        fun contourSwitcherAuthHeader(header: ContourSwitcherAuthHeader): Builder
    }

    fun inject(customContourFragment: CustomContourFragment)

    fun inject(switchContourActivity: SwitchContourActivity)

    fun inject(switchContourFragment: SwitchContourFragment)
}
