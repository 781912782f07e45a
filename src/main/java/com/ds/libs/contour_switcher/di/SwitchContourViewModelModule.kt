/*
 * Registers both view models in Dagger's multibound ViewModel map, keyed by their classes through
 * ViewModelKey.
 */
package com.ds.libs.contour_switcher.di

import androidx.lifecycle.ViewModel
import com.ds.libs.contour_switcher.di.viewModelKey.ViewModelKey
import com.ds.libs.contour_switcher.viewmodel.CustomContourViewModel
import com.ds.libs.contour_switcher.viewmodel.SwitchContourViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
internal interface SwitchContourViewModelModule {

    /**
     * A second binding with the same key would be a Dagger compile error, so each view model class
     * appears once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(value = CustomContourViewModel::class)
    fun bindCustomContourViewModel(vm: CustomContourViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(value = SwitchContourViewModel::class)
    fun bindSwitchContourViewModel(vm: SwitchContourViewModel): ViewModel

}
