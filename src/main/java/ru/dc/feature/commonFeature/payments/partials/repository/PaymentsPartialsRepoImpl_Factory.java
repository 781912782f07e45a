/*
 * Builds PaymentsPartialsRepoImpl around a PaymentsPartialsApi from an injected provider. Create
 * wraps the provider, get builds a repository, and newInstance lets callers pass an api directly.
 */
package ru.dc.feature.commonFeature.payments.partials.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.PaymentsPartialsApi;

public final class PaymentsPartialsRepoImpl_Factory implements Factory<PaymentsPartialsRepoImpl> {
  private final Provider<PaymentsPartialsApi> paymentsPartialsApiProvider;

  public PaymentsPartialsRepoImpl_Factory(Provider<PaymentsPartialsApi> paymentsPartialsApiProvider) {
    this.paymentsPartialsApiProvider = paymentsPartialsApiProvider;
  }

  @Override
  public PaymentsPartialsRepoImpl get() {
    // The api is pulled from the provider on every call rather than cached in this factory.
    return newInstance(paymentsPartialsApiProvider.get());
  }

  public static PaymentsPartialsRepoImpl_Factory create(
      Provider<PaymentsPartialsApi> paymentsPartialsApiProvider) {
    return new PaymentsPartialsRepoImpl_Factory(paymentsPartialsApiProvider);
  }

  public static PaymentsPartialsRepoImpl newInstance(PaymentsPartialsApi paymentsPartialsApi) {
    return new PaymentsPartialsRepoImpl(paymentsPartialsApi);
  }
}
