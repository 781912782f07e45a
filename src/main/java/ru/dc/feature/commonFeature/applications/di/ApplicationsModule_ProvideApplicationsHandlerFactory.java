/*
 * Builds an ApplicationsHandler by passing a repository and a mapper, each taken from its own
 * Provider, into ApplicationsModule.provideApplicationsHandler, and rejects a null result.
 */
package ru.dc.feature.commonFeature.applications.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.applications.handler.ApplicationsHandler;
import ru.dc.feature.commonFeature.applications.mapper.ApplicationsMapper;
import ru.dc.feature.commonFeature.applications.repository.ApplicationsRepo;

public final class ApplicationsModule_ProvideApplicationsHandlerFactory implements Factory<ApplicationsHandler> {
  /**
   * Module object whose provideApplicationsHandler method does the actual construction on every
   * get call.
   */
  private final ApplicationsModule module;

  private final Provider<ApplicationsRepo> repositoryProvider;

  private final Provider<ApplicationsMapper> applicationsMapperProvider;

  public ApplicationsModule_ProvideApplicationsHandlerFactory(ApplicationsModule module,
      Provider<ApplicationsRepo> repositoryProvider,
      Provider<ApplicationsMapper> applicationsMapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.applicationsMapperProvider = applicationsMapperProvider;
  }

  @Override
  public ApplicationsHandler get() {
    // Keeps no instance of its own, so each call asks both providers again and runs the module
    // method anew. Java evaluates the arguments left to right, so the repository is fetched before
    // the mapper.
    return provideApplicationsHandler(module, repositoryProvider.get(), applicationsMapperProvider.get());
  }

  public static ApplicationsModule_ProvideApplicationsHandlerFactory create(
      ApplicationsModule module, Provider<ApplicationsRepo> repositoryProvider,
      Provider<ApplicationsMapper> applicationsMapperProvider) {
    return new ApplicationsModule_ProvideApplicationsHandlerFactory(module, repositoryProvider, applicationsMapperProvider);
  }

  public static ApplicationsHandler provideApplicationsHandler(ApplicationsModule instance,
      ApplicationsRepo repository, ApplicationsMapper applicationsMapper) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationsHandler(repository, applicationsMapper));
  }
}
