/*
 * Builds a CompaniesUseCase from a CompaniesHandler and a CacheDataUseCase, each obtained from a
 * Provider, by delegating to CompaniesModule.provideCompaniesUseCase and rejecting a null result.
 */
package ru.dc.feature.commonFeature.companies.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.companies.handler.CompaniesHandler;
import ru.dc.feature.commonFeature.companies.usecase.CompaniesUseCase;

public final class CompaniesModule_ProvideCompaniesUseCaseFactory implements Factory<CompaniesUseCase> {
  private final CompaniesModule module;

  private final Provider<CompaniesHandler> companiesHandlerProvider;

  /**
   * Supplies the cache-data dependency; it is read only inside get, never at construction.
   */
  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public CompaniesModule_ProvideCompaniesUseCaseFactory(CompaniesModule module,
      Provider<CompaniesHandler> companiesHandlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.module = module;
    this.companiesHandlerProvider = companiesHandlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public CompaniesUseCase get() {
    // Each call pulls the handler, then the cache-data use case, and runs the module method again,
    // so a new use case results unless the module itself hands back a reused one.
    return provideCompaniesUseCase(module, companiesHandlerProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static CompaniesModule_ProvideCompaniesUseCaseFactory create(
      CompaniesModule module, Provider<CompaniesHandler> companiesHandlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new CompaniesModule_ProvideCompaniesUseCaseFactory(module, companiesHandlerProvider, cacheDataUseCaseProvider);
  }

  public static CompaniesUseCase provideCompaniesUseCase(CompaniesModule instance,
      CompaniesHandler handler, CacheDataUseCase cacheDataUseCase) {
    // Usable without Providers when the caller already holds the module and both dependencies; a
    // null return raises NullPointerException here too.
    return Preconditions.checkNotNullFromProvides(instance.provideCompaniesUseCase(handler, cacheDataUseCase));
  }
}
