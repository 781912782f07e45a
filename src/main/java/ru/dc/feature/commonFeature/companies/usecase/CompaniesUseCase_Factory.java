/*
 * Supplies CompaniesUseCase instances by resolving a CompaniesHandler and a CacheDataUseCase from
 * two providers and handing them to the constructor through newInstance. create() and the
 * constructor only store the providers; nothing is resolved until get() runs.
 */
package ru.dc.feature.commonFeature.companies.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.companies.handler.CompaniesHandler;

public final class CompaniesUseCase_Factory implements Factory<CompaniesUseCase> {
  private final Provider<CompaniesHandler> companiesHandlerProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public CompaniesUseCase_Factory(Provider<CompaniesHandler> companiesHandlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.companiesHandlerProvider = companiesHandlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public CompaniesUseCase get() {
    // The handler provider is resolved before the cache provider, matching the constructor's
    // parameter order. Both are resolved again on each call, and each call yields a new use case.
    return newInstance(companiesHandlerProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static CompaniesUseCase_Factory create(Provider<CompaniesHandler> companiesHandlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new CompaniesUseCase_Factory(companiesHandlerProvider, cacheDataUseCaseProvider);
  }

  public static CompaniesUseCase newInstance(CompaniesHandler companiesHandler,
      CacheDataUseCase cacheDataUseCase) {
    return new CompaniesUseCase(companiesHandler, cacheDataUseCase);
  }
}
