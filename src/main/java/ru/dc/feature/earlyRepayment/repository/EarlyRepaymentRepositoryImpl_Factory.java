/*
 * Creates EarlyRepaymentRepositoryImpl objects backed by a RepaymentApplicationApi taken from a
 * provider. The provider is stored at construction and queried again on each get(). So every get()
 * returns a new repository built around whatever API instance the provider yields at that moment.
 */
package ru.dc.feature.earlyRepayment.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.RepaymentApplicationApi;

public final class EarlyRepaymentRepositoryImpl_Factory implements Factory<EarlyRepaymentRepositoryImpl> {
  private final Provider<RepaymentApplicationApi> apiProvider;

  public EarlyRepaymentRepositoryImpl_Factory(Provider<RepaymentApplicationApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public EarlyRepaymentRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static EarlyRepaymentRepositoryImpl_Factory create(
      Provider<RepaymentApplicationApi> apiProvider) {
    return new EarlyRepaymentRepositoryImpl_Factory(apiProvider);
  }

  public static EarlyRepaymentRepositoryImpl newInstance(RepaymentApplicationApi api) {
    return new EarlyRepaymentRepositoryImpl(api);
  }
}
