/*
 * Supplies SimplifiedProlongationHandler through a provide method on SimplifiedProlongationModule.
 * get takes a repository and then a mapper from their providers. The static helper passes both to
 * the module and throws if the module returns null. The module instance is fixed at construction,
 * while the repository and mapper are resolved again on every call.
 */
package ru.dc.feature.commonFeature.simplifiedProlongation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.simplifiedProlongation.handler.SimplifiedProlongationHandler;
import ru.dc.feature.commonFeature.simplifiedProlongation.mapper.SimplifiedProlongationMapper;
import ru.dc.feature.commonFeature.simplifiedProlongation.repository.SimplifiedProlongationRepository;

public final class SimplifiedProlongationModule_ProvideSimplifiedProlongationHandlerFactory implements Factory<SimplifiedProlongationHandler> {
  /**
   * The module whose provide method builds the handler is kept here so that each get can call it.
   */
  private final SimplifiedProlongationModule module;

  private final Provider<SimplifiedProlongationRepository> repositoryProvider;

  private final Provider<SimplifiedProlongationMapper> mapperProvider;

  public SimplifiedProlongationModule_ProvideSimplifiedProlongationHandlerFactory(
      SimplifiedProlongationModule module,
      Provider<SimplifiedProlongationRepository> repositoryProvider,
      Provider<SimplifiedProlongationMapper> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SimplifiedProlongationHandler get() {
    // Each call asks both providers and the module again, so this factory itself keeps no handler
    // between calls.
    return provideSimplifiedProlongationHandler(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static SimplifiedProlongationModule_ProvideSimplifiedProlongationHandlerFactory create(
      SimplifiedProlongationModule module,
      Provider<SimplifiedProlongationRepository> repositoryProvider,
      Provider<SimplifiedProlongationMapper> mapperProvider) {
    return new SimplifiedProlongationModule_ProvideSimplifiedProlongationHandlerFactory(module, repositoryProvider, mapperProvider);
  }

  public static SimplifiedProlongationHandler provideSimplifiedProlongationHandler(
      SimplifiedProlongationModule instance, SimplifiedProlongationRepository repository,
      SimplifiedProlongationMapper mapper) {
    // checkNotNullFromProvides turns a null handler from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSimplifiedProlongationHandler(repository, mapper));
  }
}
