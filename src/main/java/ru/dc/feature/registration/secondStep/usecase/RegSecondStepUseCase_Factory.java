/*
 * Builds RegSecondStepUseCase by calling its constructor with five dependencies: a second-step
 * handler, a copy-last-application use case, a tax id use case, a DaDaTa use case and a fake data
 * use case. Providers are stored at construction and resolved on each get(), then handed to
 * newInstance. This constructor-based path yields the same type that
 * RegSecondStepModule_ProvideRegistrationSecondStepUseCaseFactory produces through a module
 * method.
 */
package ru.dc.feature.registration.secondStep.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.calculator.usecase.CopyLastApplicationUseCase;
import ru.dc.feature.commonFeature.taxId.usecase.TaxIdUseCase;
import ru.dc.feature.registration.dadata.usecase.DaDaTaUseCase;
import ru.dc.feature.registration.fakeDataUseCase.FakeDataUseCase;
import ru.dc.feature.registration.secondStep.handler.RegSecondStepHandler;

public final class RegSecondStepUseCase_Factory implements Factory<RegSecondStepUseCase> {
  private final Provider<RegSecondStepHandler> registrationSecondStepHandlerProvider;

  private final Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider;

  private final Provider<TaxIdUseCase> taxIdUseCaseProvider;

  private final Provider<DaDaTaUseCase> daDaTaUseCaseProvider;

  private final Provider<FakeDataUseCase> fakeDataUseCaseProvider;

  /**
   * Parameter order here is handler, copy-last-application, tax id, DaDaTa, fake data. It follows
   * the RegSecondStepUseCase constructor, not the module factory, which takes DaDaTa and tax id
   * before copy-last-application.
   */
  public RegSecondStepUseCase_Factory(
      Provider<RegSecondStepHandler> registrationSecondStepHandlerProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider,
      Provider<TaxIdUseCase> taxIdUseCaseProvider, Provider<DaDaTaUseCase> daDaTaUseCaseProvider,
      Provider<FakeDataUseCase> fakeDataUseCaseProvider) {
    this.registrationSecondStepHandlerProvider = registrationSecondStepHandlerProvider;
    this.copyLastApplicationUseCaseProvider = copyLastApplicationUseCaseProvider;
    this.taxIdUseCaseProvider = taxIdUseCaseProvider;
    this.daDaTaUseCaseProvider = daDaTaUseCaseProvider;
    this.fakeDataUseCaseProvider = fakeDataUseCaseProvider;
  }

  @Override
  public RegSecondStepUseCase get() {
    // Each provider is queried in constructor order; a provider that throws stops construction
    // before the use case exists.
    return newInstance(registrationSecondStepHandlerProvider.get(), copyLastApplicationUseCaseProvider.get(), taxIdUseCaseProvider.get(), daDaTaUseCaseProvider.get(), fakeDataUseCaseProvider.get());
  }

  public static RegSecondStepUseCase_Factory create(
      Provider<RegSecondStepHandler> registrationSecondStepHandlerProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider,
      Provider<TaxIdUseCase> taxIdUseCaseProvider, Provider<DaDaTaUseCase> daDaTaUseCaseProvider,
      Provider<FakeDataUseCase> fakeDataUseCaseProvider) {
    return new RegSecondStepUseCase_Factory(registrationSecondStepHandlerProvider, copyLastApplicationUseCaseProvider, taxIdUseCaseProvider, daDaTaUseCaseProvider, fakeDataUseCaseProvider);
  }

  /**
   * This static helper builds the use case from resolved dependencies. It performs no null check
   * on the result, unlike the module-based factory, since a constructor call cannot return null.
   */
  public static RegSecondStepUseCase newInstance(RegSecondStepHandler registrationSecondStepHandler,
      CopyLastApplicationUseCase copyLastApplicationUseCase, TaxIdUseCase taxIdUseCase,
      DaDaTaUseCase daDaTaUseCase, FakeDataUseCase fakeDataUseCase) {
    return new RegSecondStepUseCase(registrationSecondStepHandler, copyLastApplicationUseCase, taxIdUseCase, daDaTaUseCase, fakeDataUseCase);
  }
}
