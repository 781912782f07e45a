/*
 * Supplies RegThirdStepUseCase to Dagger by delegating construction to
 * RegThirdStepModule.provideRegistrationThirdStepUseCase instead of calling a constructor. The
 * factory holds the module instance plus ten providers. The get method resolves each provider in a
 * fixed order and hands the values to the static provide method, which calls the module and
 * rejects a null result. The static create and provide methods let callers build the factory, or
 * the use case itself, without going through get.
 */
package ru.dc.feature.registration.thirdStep.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.calculator.usecase.CopyLastApplicationUseCase;
import ru.dc.feature.commonFeature.companies.usecase.CompaniesUseCase;
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase;
import ru.dc.feature.commonFeature.taxId.usecase.TaxIdUseCase;
import ru.dc.feature.registration.dadata.usecase.DaDaTaUseCase;
import ru.dc.feature.registration.fakeDataUseCase.FakeDataUseCase;
import ru.dc.feature.registration.thirdStep.handler.RegThirdStepHandler;
import ru.dc.feature.registration.thirdStep.usecase.RegThirdStepUseCase;

public final class RegThirdStepModule_ProvideRegistrationThirdStepUseCaseFactory implements Factory<RegThirdStepUseCase> {
  /**
   * This module instance does the actual building and is reused on every call, so any state it
   * holds is shared by every use case this factory produces.
   */
  private final RegThirdStepModule module;

  /**
   * There is one provider per parameter of the module method, declared in the same order as that
   * method's parameter list.
   */
  private final Provider<TaxIdUseCase> taxIdUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<DaDaTaUseCase> daDaTaUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<FakeDataUseCase> fakeDataUseCaseProvider;

  private final Provider<CompaniesUseCase> companiesUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<DsResourceProviderContext> dsResourceProviderContextProvider;

  private final Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider;

  private final Provider<RegThirdStepHandler> registrationThirdStepHandlerProvider;

  /**
   * The constructor only stores the module and providers without calling them, so creating the
   * factory never triggers creation of any dependency; that happens only in get.
   */
  public RegThirdStepModule_ProvideRegistrationThirdStepUseCaseFactory(
      RegThirdStepModule module, Provider<TaxIdUseCase> taxIdUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<DaDaTaUseCase> daDaTaUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<FakeDataUseCase> fakeDataUseCaseProvider,
      Provider<CompaniesUseCase> companiesUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<DsResourceProviderContext> dsResourceProviderContextProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider,
      Provider<RegThirdStepHandler> registrationThirdStepHandlerProvider) {
    this.module = module;
    this.taxIdUseCaseProvider = taxIdUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.daDaTaUseCaseProvider = daDaTaUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.fakeDataUseCaseProvider = fakeDataUseCaseProvider;
    this.companiesUseCaseProvider = companiesUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.dsResourceProviderContextProvider = dsResourceProviderContextProvider;
    this.copyLastApplicationUseCaseProvider = copyLastApplicationUseCaseProvider;
    this.registrationThirdStepHandlerProvider = registrationThirdStepHandlerProvider;
  }

  @Override
  public RegThirdStepUseCase get() {
    // Arguments are evaluated left to right, so the tax-id provider is resolved first and the
    // handler provider last. Every provider is asked again on each call, and whether it hands back
    // a fresh or a shared object depends on that binding's scope.
    return provideRegistrationThirdStepUseCase(module, taxIdUseCaseProvider.get(), configUseCaseProvider.get(), daDaTaUseCaseProvider.get(), userDataUseCaseProvider.get(), fakeDataUseCaseProvider.get(), companiesUseCaseProvider.get(), cacheDataUseCaseProvider.get(), dsResourceProviderContextProvider.get(), copyLastApplicationUseCaseProvider.get(), registrationThirdStepHandlerProvider.get());
  }

  /**
   * This static counterpart of the constructor forwards the same eleven arguments and adds no
   * behaviour of its own.
   */
  public static RegThirdStepModule_ProvideRegistrationThirdStepUseCaseFactory create(
      RegThirdStepModule module, Provider<TaxIdUseCase> taxIdUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<DaDaTaUseCase> daDaTaUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<FakeDataUseCase> fakeDataUseCaseProvider,
      Provider<CompaniesUseCase> companiesUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<DsResourceProviderContext> dsResourceProviderContextProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider,
      Provider<RegThirdStepHandler> registrationThirdStepHandlerProvider) {
    return new RegThirdStepModule_ProvideRegistrationThirdStepUseCaseFactory(module, taxIdUseCaseProvider, configUseCaseProvider, daDaTaUseCaseProvider, userDataUseCaseProvider, fakeDataUseCaseProvider, companiesUseCaseProvider, cacheDataUseCaseProvider, dsResourceProviderContextProvider, copyLastApplicationUseCaseProvider, registrationThirdStepHandlerProvider);
  }

  /**
   * Usable without a factory instance when the module and all ten dependencies are already at
   * hand; they reach the module method in the order they are listed here.
   */
  public static RegThirdStepUseCase provideRegistrationThirdStepUseCase(RegThirdStepModule module,
      TaxIdUseCase taxIdUseCase, ConfigUseCase configUseCase, DaDaTaUseCase daDaTaUseCase,
      UserDataUseCase userDataUseCase, FakeDataUseCase fakeDataUseCase,
      CompaniesUseCase companiesUseCase, CacheDataUseCase cacheDataUseCase,
      DsResourceProviderContext context, CopyLastApplicationUseCase copyLastApplicationUseCase,
      RegThirdStepHandler handler) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing use case shows up here rather than later where it is injected.
    return Preconditions.checkNotNullFromProvides(module.provideRegistrationThirdStepUseCase(taxIdUseCase, configUseCase, daDaTaUseCase, userDataUseCase, fakeDataUseCase, companiesUseCase, cacheDataUseCase, context, copyLastApplicationUseCase, handler));
  }
}
