/*
 * Exposes PaymentsPartialsModule.providePaymentsPartialsHandler as a Dagger factory. On each get
 * it fetches a repository and a mapper from their providers and passes them, with the stored
 * module, to the module method. The module is held directly rather than through a provider, so
 * every handler comes from that one module object. The static helper runs the module method and
 * rejects a null result.
 */
package ru.dc.feature.commonFeature.payments.partials.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.payments.partials.handler.PaymentsPartialsHandler;
import ru.dc.feature.commonFeature.payments.partials.mapper.PaymentsPartialsMapper;
import ru.dc.feature.commonFeature.payments.partials.repository.PaymentsPartialsRepo;

public final class PaymentsPartialsModule_ProvidePaymentsPartialsHandlerFactory implements Factory<PaymentsPartialsHandler> {
  private final PaymentsPartialsModule module;

  private final Provider<PaymentsPartialsRepo> repositoryProvider;

  private final Provider<PaymentsPartialsMapper> paymentsPartialsMapperProvider;

  public PaymentsPartialsModule_ProvidePaymentsPartialsHandlerFactory(PaymentsPartialsModule module,
      Provider<PaymentsPartialsRepo> repositoryProvider,
      Provider<PaymentsPartialsMapper> paymentsPartialsMapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.paymentsPartialsMapperProvider = paymentsPartialsMapperProvider;
  }

  @Override
  public PaymentsPartialsHandler get() {
    // Providers are queried on every call, repository before mapper, so each handler receives
    // whatever objects they return at that moment.
    return providePaymentsPartialsHandler(module, repositoryProvider.get(), paymentsPartialsMapperProvider.get());
  }

  public static PaymentsPartialsModule_ProvidePaymentsPartialsHandlerFactory create(
      PaymentsPartialsModule module, Provider<PaymentsPartialsRepo> repositoryProvider,
      Provider<PaymentsPartialsMapper> paymentsPartialsMapperProvider) {
    return new PaymentsPartialsModule_ProvidePaymentsPartialsHandlerFactory(module, repositoryProvider, paymentsPartialsMapperProvider);
  }

  public static PaymentsPartialsHandler providePaymentsPartialsHandler(
      PaymentsPartialsModule instance, PaymentsPartialsRepo repository,
      PaymentsPartialsMapper paymentsPartialsMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing handler fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentsPartialsHandler(repository, paymentsPartialsMapper));
  }
}
