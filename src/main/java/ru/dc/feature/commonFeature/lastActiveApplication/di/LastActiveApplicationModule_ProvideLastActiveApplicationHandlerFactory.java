/*
 * Exposes a LastActiveApplicationModule provider method to Dagger as a factory for
 * LastActiveApplicationHandler. The factory keeps the module object plus providers for the
 * repository and the ApplicationMapper. Each get call fetches both dependencies and routes them
 * through the module's provideLastActiveApplicationHandler method rather than a constructor, so
 * the module decides how the handler is built. The returned value passes a not-null check before
 * it reaches the caller.
 */
package ru.dc.feature.commonFeature.lastActiveApplication.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.application.mapper.ApplicationMapper;
import ru.dc.feature.commonFeature.lastActiveApplication.handler.LastActiveApplicationHandler;
import ru.dc.feature.commonFeature.lastActiveApplication.repository.LastActiveApplicationRepo;

public final class LastActiveApplicationModule_ProvideLastActiveApplicationHandlerFactory implements Factory<LastActiveApplicationHandler> {
  private final LastActiveApplicationModule module;

  private final Provider<LastActiveApplicationRepo> repositoryProvider;

  private final Provider<ApplicationMapper> mapperProvider;

  public LastActiveApplicationModule_ProvideLastActiveApplicationHandlerFactory(
      LastActiveApplicationModule module, Provider<LastActiveApplicationRepo> repositoryProvider,
      Provider<ApplicationMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LastActiveApplicationHandler get() {
    return provideLastActiveApplicationHandler(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static LastActiveApplicationModule_ProvideLastActiveApplicationHandlerFactory create(
      LastActiveApplicationModule module, Provider<LastActiveApplicationRepo> repositoryProvider,
      Provider<ApplicationMapper> mapperProvider) {
    return new LastActiveApplicationModule_ProvideLastActiveApplicationHandlerFactory(module, repositoryProvider, mapperProvider);
  }

  public static LastActiveApplicationHandler provideLastActiveApplicationHandler(
      LastActiveApplicationModule instance, LastActiveApplicationRepo repository,
      ApplicationMapper mapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this binding never yields null to its dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideLastActiveApplicationHandler(repository, mapper));
  }
}
