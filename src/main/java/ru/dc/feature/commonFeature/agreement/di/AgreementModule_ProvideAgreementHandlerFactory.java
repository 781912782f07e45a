/*
 * Provides an AgreementHandler to Dagger by calling provideAgreementHandler on a held
 * AgreementModule instance. It is not a constructor call, so any logic in that module method
 * decides the result. get() resolves an AgreementRepo and an AgreementMapper from their providers,
 * in that order, and passes them with the module to the static provideAgreementHandler. That
 * static method can also be called directly with ready objects.
 */
package ru.dc.feature.commonFeature.agreement.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.agreement.handler.AgreementHandler;
import ru.dc.feature.commonFeature.agreement.mapper.AgreementMapper;
import ru.dc.feature.commonFeature.agreement.repository.AgreementRepo;

public final class AgreementModule_ProvideAgreementHandlerFactory implements Factory<AgreementHandler> {
  /**
   * The module is a live instance rather than a provider, because the provide method it backs is
   * an instance method. Every handler this factory makes comes from this one module object.
   */
  private final AgreementModule module;

  private final Provider<AgreementRepo> repositoryProvider;

  private final Provider<AgreementMapper> agreementMapperProvider;

  public AgreementModule_ProvideAgreementHandlerFactory(AgreementModule module,
      Provider<AgreementRepo> repositoryProvider,
      Provider<AgreementMapper> agreementMapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.agreementMapperProvider = agreementMapperProvider;
  }

  @Override
  public AgreementHandler get() {
    // Repository and mapper are resolved on each call, so the module method runs again every time
    // get() is used.
    return provideAgreementHandler(module, repositoryProvider.get(), agreementMapperProvider.get());
  }

  public static AgreementModule_ProvideAgreementHandlerFactory create(AgreementModule module,
      Provider<AgreementRepo> repositoryProvider,
      Provider<AgreementMapper> agreementMapperProvider) {
    return new AgreementModule_ProvideAgreementHandlerFactory(module, repositoryProvider, agreementMapperProvider);
  }

  public static AgreementHandler provideAgreementHandler(AgreementModule instance,
      AgreementRepo repository, AgreementMapper agreementMapper) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // handler that could not be built fails here rather than later at a caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAgreementHandler(repository, agreementMapper));
  }
}
