/*
 * Supplies PaymentFailureUseCase objects from providers of cache data and user data use cases. get
 * fetches cache data first, then user data. newInstance builds a new use case with them in that
 * order.
 */
package ru.dc.feature.payments.paymentFailure.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;

public final class PaymentFailureUseCase_Factory implements Factory<PaymentFailureUseCase> {
  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  /**
   * The order here is cache data then user data, the reverse of the make-payment handler factory.
   * Each factory must follow its own constructor's parameter order.
   */
  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public PaymentFailureUseCase_Factory(Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public PaymentFailureUseCase get() {
    return newInstance(cacheDataUseCaseProvider.get(), userDataUseCaseProvider.get());
  }

  public static PaymentFailureUseCase_Factory create(
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new PaymentFailureUseCase_Factory(cacheDataUseCaseProvider, userDataUseCaseProvider);
  }

  /**
   * Each call returns a new use case. Both arguments are passed straight through without checks.
   */
  public static PaymentFailureUseCase newInstance(CacheDataUseCase cduc, UserDataUseCase uduc) {
    return new PaymentFailureUseCase(cduc, uduc);
  }
}
