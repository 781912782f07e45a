/*
 * Binds the TestApiRepo interface to TestApiRepoImpl, unscoped, so each injection gets its own
 * implementation instance.
 */
package com.ds.libs.contour_switcher.di

import com.ds.libs.contour_switcher.repository.TestApiRepo
import com.ds.libs.contour_switcher.repository.TestApiRepoImpl
import dagger.Binds
import dagger.Module

@Module
internal interface SwitchContourRepoModule {
    @Binds
    fun bindSwitchContourRepository(repository: TestApiRepoImpl): TestApiRepo

}
