/*
 * Builds SimplifiedProlongationHandler objects for Dagger. It pulls a repository and a mapper from
 * two injected providers and passes them to the handler's constructor. Each get() call creates a
 * new handler, and whether the repository and mapper are shared depends on what their providers
 * return.
 */
package ru.dc.feature.commonFeature.simplifiedProlongation.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.simplifiedProlongation.mapper.SimplifiedProlongationMapper;
import ru.dc.feature.commonFeature.simplifiedProlongation.repository.SimplifiedProlongationRepository;

public final class SimplifiedProlongationHandler_Factory implements Factory<SimplifiedProlongationHandler> {
  private final Provider<SimplifiedProlongationRepository> repositoryProvider;

  private final Provider<SimplifiedProlongationMapper> mapperProvider;

  public SimplifiedProlongationHandler_Factory(
      Provider<SimplifiedProlongationRepository> repositoryProvider,
      Provider<SimplifiedProlongationMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public SimplifiedProlongationHandler get() {
    // The repository provider is asked first and the mapper provider second, because Java
    // evaluates arguments from left to right.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }

  public static SimplifiedProlongationHandler_Factory create(
      Provider<SimplifiedProlongationRepository> repositoryProvider,
      Provider<SimplifiedProlongationMapper> mapperProvider) {
    return new SimplifiedProlongationHandler_Factory(repositoryProvider, mapperProvider);
  }

  /**
   * Lets callers build a handler straight from ready instances, without going through any
   * provider.
   */
  public static SimplifiedProlongationHandler newInstance(
      SimplifiedProlongationRepository repository, SimplifiedProlongationMapper mapper) {
    return new SimplifiedProlongationHandler(repository, mapper);
  }
}
