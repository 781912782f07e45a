/*
 * Lets Dagger supply ChangePhoneHandlerImpl wherever a ChangePhoneHandler is injected, with no
 * factory code.
 */
package ru.dc.feature.changePhone.di

import dagger.Binds
import dagger.Module
import ru.dc.feature.changePhone.handler.ChangePhoneHandler
import ru.dc.feature.changePhone.handler.ChangePhoneHandlerImpl

@Module
interface ChangePhoneHandlerModule {

    @Binds
    fun bindChangePhoneHandler(handler: ChangePhoneHandlerImpl): ChangePhoneHandler
}
