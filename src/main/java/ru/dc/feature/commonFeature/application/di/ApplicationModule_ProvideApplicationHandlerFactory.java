/*
 * Exposes ApplicationModule's provideApplicationHandler method as a Dagger factory. The factory
 * keeps the module instance plus providers for the repository and the mapper. On get it resolves
 * the repository, then the mapper, and lets the module method build the handler, so whatever that
 * method does decides the result. Unlike the constructor-based ApplicationHandler_Factory, this
 * path checks the returned value for null.
 */
package ru.dc.feature.commonFeature.application.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.application.handler.ApplicationHandler;
import ru.dc.feature.commonFeature.application.mapper.ApplicationMapper;
import ru.dc.feature.commonFeature.application.repository.ApplicationRepo;

public final class ApplicationModule_ProvideApplicationHandlerFactory implements Factory<ApplicationHandler> {
  private final ApplicationModule module;

  private final Provider<ApplicationRepo> repositoryProvider;

  private final Provider<ApplicationMapper> applicationMapperProvider;

  public ApplicationModule_ProvideApplicationHandlerFactory(ApplicationModule module,
      Provider<ApplicationRepo> repositoryProvider,
      Provider<ApplicationMapper> applicationMapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.applicationMapperProvider = applicationMapperProvider;
  }

  @Override
  public ApplicationHandler get() {
    return provideApplicationHandler(module, repositoryProvider.get(), applicationMapperProvider.get());
  }

  public static ApplicationModule_ProvideApplicationHandlerFactory create(ApplicationModule module,
      Provider<ApplicationRepo> repositoryProvider,
      Provider<ApplicationMapper> applicationMapperProvider) {
    return new ApplicationModule_ProvideApplicationHandlerFactory(module, repositoryProvider, applicationMapperProvider);
  }

  public static ApplicationHandler provideApplicationHandler(ApplicationModule module,
      ApplicationRepo repository, ApplicationMapper applicationMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null handler never leaves this factory; a non-null result is returned unchanged.
    return Preconditions.checkNotNullFromProvides(module.provideApplicationHandler(repository, applicationMapper));
  }
}
