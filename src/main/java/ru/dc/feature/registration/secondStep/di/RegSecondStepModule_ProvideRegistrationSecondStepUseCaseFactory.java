/*
 * Produces RegSecondStepUseCase by delegating to the RegSecondStepModule method
 * provideRegistrationSecondStepUseCase rather than to a constructor. The factory holds the module
 * instance plus five providers. get() resolves each provider and passes the results to the static
 * helper, which calls the module method and rejects a null result. create() is a plain alternative
 * to the constructor with the same argument order.
 */
package ru.dc.feature.registration.secondStep.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.calculator.usecase.CopyLastApplicationUseCase;
import ru.dc.feature.commonFeature.taxId.usecase.TaxIdUseCase;
import ru.dc.feature.registration.dadata.usecase.DaDaTaUseCase;
import ru.dc.feature.registration.fakeDataUseCase.FakeDataUseCase;
import ru.dc.feature.registration.secondStep.handler.RegSecondStepHandler;
import ru.dc.feature.registration.secondStep.usecase.RegSecondStepUseCase;

public final class RegSecondStepModule_ProvideRegistrationSecondStepUseCaseFactory implements Factory<RegSecondStepUseCase> {
  /**
   * The module instance is held because provideRegistrationSecondStepUseCase is called on it as an
   * instance method, not statically.
   */
  private final RegSecondStepModule module;

  private final Provider<RegSecondStepHandler> registrationSecondStepHandlerProvider;

  private final Provider<DaDaTaUseCase> daDaTaUseCaseProvider;

  private final Provider<TaxIdUseCase> taxIdUseCaseProvider;

  private final Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider;

  private final Provider<FakeDataUseCase> fakeDataUseCaseProvider;

  public RegSecondStepModule_ProvideRegistrationSecondStepUseCaseFactory(
      RegSecondStepModule module,
      Provider<RegSecondStepHandler> registrationSecondStepHandlerProvider,
      Provider<DaDaTaUseCase> daDaTaUseCaseProvider,
      Provider<TaxIdUseCase> taxIdUseCaseProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider,
      Provider<FakeDataUseCase> fakeDataUseCaseProvider) {
    this.module = module;
    this.registrationSecondStepHandlerProvider = registrationSecondStepHandlerProvider;
    this.daDaTaUseCaseProvider = daDaTaUseCaseProvider;
    this.taxIdUseCaseProvider = taxIdUseCaseProvider;
    this.copyLastApplicationUseCaseProvider = copyLastApplicationUseCaseProvider;
    this.fakeDataUseCaseProvider = fakeDataUseCaseProvider;
  }

  @Override
  public RegSecondStepUseCase get() {
    // Provider results are passed in handler, DaDaTa, tax id, copy-last-application, fake-data
    // order, matching the module method's parameters. This differs from the order
    // RegSecondStepUseCase_Factory uses for the constructor.
    return provideRegistrationSecondStepUseCase(module, registrationSecondStepHandlerProvider.get(), daDaTaUseCaseProvider.get(), taxIdUseCaseProvider.get(), copyLastApplicationUseCaseProvider.get(), fakeDataUseCaseProvider.get());
  }

  public static RegSecondStepModule_ProvideRegistrationSecondStepUseCaseFactory create(
      RegSecondStepModule module,
      Provider<RegSecondStepHandler> registrationSecondStepHandlerProvider,
      Provider<DaDaTaUseCase> daDaTaUseCaseProvider, Provider<TaxIdUseCase> taxIdUseCaseProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider,
      Provider<FakeDataUseCase> fakeDataUseCaseProvider) {
    return new RegSecondStepModule_ProvideRegistrationSecondStepUseCaseFactory(module, registrationSecondStepHandlerProvider, daDaTaUseCaseProvider, taxIdUseCaseProvider, copyLastApplicationUseCaseProvider, fakeDataUseCaseProvider);
  }

  /**
   * The static form lets callers build the use case from already-resolved dependencies without
   * holding a Factory instance.
   */
  public static RegSecondStepUseCase provideRegistrationSecondStepUseCase(
      RegSecondStepModule instance, RegSecondStepHandler registrationSecondStepHandler,
      DaDaTaUseCase daDaTaUseCase, TaxIdUseCase taxIdUseCase,
      CopyLastApplicationUseCase copyLastApplicationUseCase, FakeDataUseCase fakeDataUseCase) {
    // If the module method returns null, checkNotNullFromProvides throws instead of handing null
    // to injection sites.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistrationSecondStepUseCase(registrationSecondStepHandler, daDaTaUseCase, taxIdUseCase, copyLastApplicationUseCase, fakeDataUseCase));
  }
}
