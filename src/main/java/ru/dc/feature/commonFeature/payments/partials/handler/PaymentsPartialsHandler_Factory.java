/*
 * Builds PaymentsPartialsHandler by calling its constructor with a repository and a mapper from
 * injected providers. Unlike the module factory that also yields this type, it needs no module
 * object and makes no null check, because a constructor cannot return null.
 */
package ru.dc.feature.commonFeature.payments.partials.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.payments.partials.mapper.PaymentsPartialsMapper;
import ru.dc.feature.commonFeature.payments.partials.repository.PaymentsPartialsRepo;

public final class PaymentsPartialsHandler_Factory implements Factory<PaymentsPartialsHandler> {
  private final Provider<PaymentsPartialsRepo> paymentsPartialsRepoProvider;

  private final Provider<PaymentsPartialsMapper> paymentsPartialsMapperProvider;

  public PaymentsPartialsHandler_Factory(Provider<PaymentsPartialsRepo> paymentsPartialsRepoProvider,
      Provider<PaymentsPartialsMapper> paymentsPartialsMapperProvider) {
    this.paymentsPartialsRepoProvider = paymentsPartialsRepoProvider;
    this.paymentsPartialsMapperProvider = paymentsPartialsMapperProvider;
  }

  @Override
  public PaymentsPartialsHandler get() {
    // The providers are queried on each call, repository first and mapper second, matching the
    // constructor's parameter order, and a new handler results every time.
    return newInstance(paymentsPartialsRepoProvider.get(), paymentsPartialsMapperProvider.get());
  }

  public static PaymentsPartialsHandler_Factory create(
      Provider<PaymentsPartialsRepo> paymentsPartialsRepoProvider,
      Provider<PaymentsPartialsMapper> paymentsPartialsMapperProvider) {
    return new PaymentsPartialsHandler_Factory(paymentsPartialsRepoProvider, paymentsPartialsMapperProvider);
  }

  public static PaymentsPartialsHandler newInstance(PaymentsPartialsRepo paymentsPartialsRepo,
      PaymentsPartialsMapper paymentsPartialsMapper) {
    return new PaymentsPartialsHandler(paymentsPartialsRepo, paymentsPartialsMapper);
  }
}
