package ru.dc.di

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.dc.common.contextProvider.DsResourceProviderContext
import ru.dc.common.contextProvider.DsResourceProviderContextImpl

/**
 * Binds the resource/context provider interface to its application-context implementation.
 */
@Module
abstract class ProviderContextModule {

    @Binds
    @Singleton
    abstract fun bindDsResourceProviderContext(
        impl: DsResourceProviderContextImpl
    ): DsResourceProviderContext
}
