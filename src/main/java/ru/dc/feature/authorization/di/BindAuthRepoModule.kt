/*
 * Dagger binding that supplies AuthRepositoryImpl wherever AuthRepository is injected.
 */
package ru.dc.feature.authorization.di

import dagger.Binds
import dagger.Module

import ru.dc.feature.authorization.repository.AuthRepository
import ru.dc.feature.authorization.repository.AuthRepositoryImpl

@Module
interface BindAuthRepoModule {
    @Binds
    fun bindSplashRepository(authRepository: AuthRepositoryImpl): AuthRepository
}
