/*
 * Assembles a RegThirdStepUseCase from ten collaborators: use cases for tax id, config, DaDaTa,
 * user data, fake data, cached data, companies and copying the last application, plus a resource
 * context and a step handler. Each collaborator arrives as a Provider stored at construction.
 * get() resolves all ten on every call and hands them to newInstance. newInstance calls the use
 * case constructor with the arguments in a fixed positional order. The constructor, create() and
 * newInstance() all take the same ten arguments in that same order, so adding or reordering a
 * dependency means changing all three together with the fields.
 */
package ru.dc.feature.registration.thirdStep.usecase;

import dagger.internal.Factory;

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

/**
 * Holds one Provider per constructor argument of RegThirdStepUseCase. It owns no other state, so
 * one factory can be asked for any number of use case instances.
 */
public final class RegThirdStepUseCase_Factory implements Factory<RegThirdStepUseCase> {
  private final Provider<TaxIdUseCase> taxIdUseCaseProvider;

  private final Provider<ConfigUseCase> configUseCaseProvider;

  private final Provider<DaDaTaUseCase> daDaTaUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<FakeDataUseCase> fakeDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<CompaniesUseCase> companiesUseCaseProvider;

  /**
   * Despite the field name, this supplies a DsResourceProviderContext, which ends up as the use
   * case's context argument.
   */
  private final Provider<DsResourceProviderContext> contextProvider;

  private final Provider<RegThirdStepHandler> registrationThirdStepHandlerProvider;

  private final Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider;

  public RegThirdStepUseCase_Factory(Provider<TaxIdUseCase> taxIdUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<DaDaTaUseCase> daDaTaUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<FakeDataUseCase> fakeDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<CompaniesUseCase> companiesUseCaseProvider,
      Provider<DsResourceProviderContext> contextProvider,
      Provider<RegThirdStepHandler> registrationThirdStepHandlerProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider) {
    this.taxIdUseCaseProvider = taxIdUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.daDaTaUseCaseProvider = daDaTaUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.fakeDataUseCaseProvider = fakeDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.companiesUseCaseProvider = companiesUseCaseProvider;
    this.contextProvider = contextProvider;
    this.registrationThirdStepHandlerProvider = registrationThirdStepHandlerProvider;
    this.copyLastApplicationUseCaseProvider = copyLastApplicationUseCaseProvider;
  }

  /**
   * Java evaluates the ten provider calls left to right, so collaborators are obtained in
   * declaration order. If any provider throws, no use case is built and the exception propagates
   * to the caller. Each call produces a new RegThirdStepUseCase; any sharing of the collaborators
   * is decided by their providers.
   */
  @Override
  public RegThirdStepUseCase get() {
    return newInstance(taxIdUseCaseProvider.get(), configUseCaseProvider.get(), daDaTaUseCaseProvider.get(), userDataUseCaseProvider.get(), fakeDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), companiesUseCaseProvider.get(), contextProvider.get(), registrationThirdStepHandlerProvider.get(), copyLastApplicationUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It resolves nothing, so it is cheap to call
   * during graph setup, before any dependency can be built.
   */
  public static RegThirdStepUseCase_Factory create(Provider<TaxIdUseCase> taxIdUseCaseProvider,
      Provider<ConfigUseCase> configUseCaseProvider,
      Provider<DaDaTaUseCase> daDaTaUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<FakeDataUseCase> fakeDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<CompaniesUseCase> companiesUseCaseProvider,
      Provider<DsResourceProviderContext> contextProvider,
      Provider<RegThirdStepHandler> registrationThirdStepHandlerProvider,
      Provider<CopyLastApplicationUseCase> copyLastApplicationUseCaseProvider) {
    return new RegThirdStepUseCase_Factory(taxIdUseCaseProvider, configUseCaseProvider, daDaTaUseCaseProvider, userDataUseCaseProvider, fakeDataUseCaseProvider, cacheDataUseCaseProvider, companiesUseCaseProvider, contextProvider, registrationThirdStepHandlerProvider, copyLastApplicationUseCaseProvider);
  }

  /**
   * Builds the use case directly from already-resolved dependencies, bypassing providers entirely.
   * The parameters are forwarded positionally, so two arguments of the same type swapped here
   * would compile silently; the types here are all distinct, which keeps that mistake from arising
   * today.
   */
  public static RegThirdStepUseCase newInstance(TaxIdUseCase taxIdUseCase,
      ConfigUseCase configUseCase, DaDaTaUseCase daDaTaUseCase, UserDataUseCase userDataUseCase,
      FakeDataUseCase fakeDataUseCase, CacheDataUseCase cacheDataUseCase,
      CompaniesUseCase companiesUseCase, DsResourceProviderContext context,
      RegThirdStepHandler registrationThirdStepHandler,
      CopyLastApplicationUseCase copyLastApplicationUseCase) {
    return new RegThirdStepUseCase(taxIdUseCase, configUseCase, daDaTaUseCase, userDataUseCase, fakeDataUseCase, cacheDataUseCase, companiesUseCase, context, registrationThirdStepHandler, copyLastApplicationUseCase);
  }
}
