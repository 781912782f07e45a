/*
 * Binds ViewModelFactory wherever ViewModelProvider.Factory is injected, so no provider method is
 * needed.
 */
package com.lanlatix.ocmbaseapp.viewmodel

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
interface ViewModelFactoryModule {

    @Binds
    fun bindViewModelFactory(viewModelFactory: ViewModelFactory): ViewModelProvider.Factory
}
