/*
 * Dagger module that supplies the payment web view use case by combining partial payment logic
 * with user and cache storage use cases.
 */
package ru.dc.feature.paymentWebView.di

import dagger.Module
import dagger.Provides

import ru.dc.common.storage.cachedata.CacheDataUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.feature.commonFeature.payments.partials.usecase.PaymentsPartialsUseCase
import ru.dc.feature.paymentWebView.usecase.PaymentWebViewUseCase

@Module
class PaymentWebViewModule {
	/**
	 * Not scoped, so each injection builds a new instance.
	 */
	@Provides
	fun providePaymentWebViewUseCase(
		paymentsPartialsUseCase: PaymentsPartialsUseCase,
		userDataUseCase: UserDataUseCase,
		cacheDataUseCase: CacheDataUseCase
	) =
		PaymentWebViewUseCase(paymentsPartialsUseCase, userDataUseCase, cacheDataUseCase)
}
