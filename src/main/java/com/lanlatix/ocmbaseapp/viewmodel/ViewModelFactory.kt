/*
 * Creates ViewModels from a Dagger-injected map of classes to providers, so that ViewModelProvider
 * can build instances with injected dependencies.
 */
package com.lanlatix.ocmbaseapp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider

class ViewModelFactory @Inject constructor(
    private val viewModelsMap: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Throws(IllegalArgumentException::class)
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key match wins over the subtype search below.
        var provider: Provider<ViewModel>? = viewModelsMap[modelClass]
        if (provider == null) {
            /* No exact match: fall back to the first registered class
            that is a subtype of the requested one. */
            provider = viewModelsMap.entries.firstOrNull { (key, _) ->
                modelClass.isAssignableFrom(key)
            }?.value ?: throw IllegalArgumentException("unknown model class $modelClass")
        }
        try {
            @Suppress("UNCHECKED_CAST")
            return provider.get() as T
        } catch (e: Exception) {
            // A failing provider surfaces as a RuntimeException, while an unknown class throws an
            // IllegalArgumentException.
            throw RuntimeException(e)
        }
    }
}
