/*
 * Dagger binding that supplies AuthHandlerImpl wherever AuthHandler is injected.
 */
package ru.dc.feature.authorization.di

import dagger.Binds
import dagger.Module

import ru.dc.feature.authorization.handler.AuthHandler
import ru.dc.feature.authorization.handler.AuthHandlerImpl

@Module
interface BindAuthHandlerModule {
    @Binds
    fun bindAuthHandlerModule(authHandlerImpl: AuthHandlerImpl): AuthHandler
}
