/*
 * Builds CompaniesRepositoryImpl instances for Dagger. get() takes a CompaniesApi from the held
 * provider and passes it to newInstance, which calls the constructor.
 */
package ru.dc.feature.commonFeature.companies.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.CompaniesApi;

public final class CompaniesRepositoryImpl_Factory implements Factory<CompaniesRepositoryImpl> {
  private final Provider<CompaniesApi> companiesApiProvider;

  public CompaniesRepositoryImpl_Factory(Provider<CompaniesApi> companiesApiProvider) {
    this.companiesApiProvider = companiesApiProvider;
  }

  @Override
  public CompaniesRepositoryImpl get() {
    // The provider is resolved again on every call, so each get() constructs a new repository;
    // whether the CompaniesApi is shared depends on how the provider was bound.
    return newInstance(companiesApiProvider.get());
  }

  public static CompaniesRepositoryImpl_Factory create(Provider<CompaniesApi> companiesApiProvider) {
    return new CompaniesRepositoryImpl_Factory(companiesApiProvider);
  }

  public static CompaniesRepositoryImpl newInstance(CompaniesApi companiesApi) {
    return new CompaniesRepositoryImpl(companiesApi);
  }
}
