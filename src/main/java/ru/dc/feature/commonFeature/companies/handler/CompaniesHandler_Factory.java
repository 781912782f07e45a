/*
 * Creates a CompaniesHandler through its constructor, with a CompaniesRepository taken from a
 * Provider and no module involved.
 */
package ru.dc.feature.commonFeature.companies.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.companies.repository.CompaniesRepository;

public final class CompaniesHandler_Factory implements Factory<CompaniesHandler> {
  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  public CompaniesHandler_Factory(Provider<CompaniesRepository> companiesRepositoryProvider) {
    this.companiesRepositoryProvider = companiesRepositoryProvider;
  }

  @Override
  public CompaniesHandler get() {
    // Asks the provider for a repository on every call and wraps it in a new handler. Whether
    // handlers share a repository depends on that provider.
    return newInstance(companiesRepositoryProvider.get());
  }

  public static CompaniesHandler_Factory create(
      Provider<CompaniesRepository> companiesRepositoryProvider) {
    return new CompaniesHandler_Factory(companiesRepositoryProvider);
  }

  public static CompaniesHandler newInstance(CompaniesRepository companiesRepository) {
    return new CompaniesHandler(companiesRepository);
  }
}
