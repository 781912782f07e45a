/*
 * Builds a CompaniesHandler by passing a CompaniesRepository from a Provider to
 * CompaniesModule.provideCompaniesHandler, and fails fast if that method returns null.
 */
package ru.dc.feature.commonFeature.companies.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.companies.handler.CompaniesHandler;
import ru.dc.feature.commonFeature.companies.repository.CompaniesRepository;

public final class CompaniesModule_ProvideCompaniesHandlerFactory implements Factory<CompaniesHandler> {
  /**
   * Module object whose method performs the construction for every get.
   */
  private final CompaniesModule module;

  private final Provider<CompaniesRepository> companiesRepositoryProvider;

  public CompaniesModule_ProvideCompaniesHandlerFactory(CompaniesModule module,
      Provider<CompaniesRepository> companiesRepositoryProvider) {
    this.module = module;
    this.companiesRepositoryProvider = companiesRepositoryProvider;
  }

  @Override
  public CompaniesHandler get() {
    // The repository provider and the module method are both invoked on every call; this class
    // holds no cached handler.
    return provideCompaniesHandler(module, companiesRepositoryProvider.get());
  }

  public static CompaniesModule_ProvideCompaniesHandlerFactory create(
      CompaniesModule module, Provider<CompaniesRepository> companiesRepositoryProvider) {
    return new CompaniesModule_ProvideCompaniesHandlerFactory(module, companiesRepositoryProvider);
  }

  public static CompaniesHandler provideCompaniesHandler(CompaniesModule instance,
      CompaniesRepository repository) {
    // Throws NullPointerException when the module returns null, instead of letting null reach the
    // code that uses the handler.
    return Preconditions.checkNotNullFromProvides(instance.provideCompaniesHandler(repository));
  }
}
