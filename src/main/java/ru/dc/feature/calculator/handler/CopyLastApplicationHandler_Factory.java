/*
 * Supplies CopyLastApplicationHandler objects to Dagger by asking a repository provider and a
 * mapper provider for values and handing both to the handler's constructor. No handler is cached,
 * so every get() yields a new handler built from whatever the two providers return at that call.
 */
package ru.dc.feature.calculator.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.calculator.mapper.CopyLastApplicationMapper;
import ru.dc.feature.calculator.repository.CopyLastApplicationRepository;

public final class CopyLastApplicationHandler_Factory implements Factory<CopyLastApplicationHandler> {
  private final Provider<CopyLastApplicationRepository> copyLastApplicationRepositoryProvider;

  private final Provider<CopyLastApplicationMapper> copyLastApplicationMapperProvider;

  public CopyLastApplicationHandler_Factory(
      Provider<CopyLastApplicationRepository> copyLastApplicationRepositoryProvider,
      Provider<CopyLastApplicationMapper> copyLastApplicationMapperProvider) {
    this.copyLastApplicationRepositoryProvider = copyLastApplicationRepositoryProvider;
    this.copyLastApplicationMapperProvider = copyLastApplicationMapperProvider;
  }

  @Override
  public CopyLastApplicationHandler get() {
    // The repository is fetched before the mapper, matching the constructor's parameter order. An
    // exception from either provider propagates out of get().
    return newInstance(copyLastApplicationRepositoryProvider.get(), copyLastApplicationMapperProvider.get());
  }

  public static CopyLastApplicationHandler_Factory create(
      Provider<CopyLastApplicationRepository> copyLastApplicationRepositoryProvider,
      Provider<CopyLastApplicationMapper> copyLastApplicationMapperProvider) {
    return new CopyLastApplicationHandler_Factory(copyLastApplicationRepositoryProvider, copyLastApplicationMapperProvider);
  }

  /**
   * Lets callers build the handler from ready objects without going through providers.
   */
  public static CopyLastApplicationHandler newInstance(
      CopyLastApplicationRepository copyLastApplicationRepository,
      CopyLastApplicationMapper copyLastApplicationMapper) {
    return new CopyLastApplicationHandler(copyLastApplicationRepository, copyLastApplicationMapper);
  }
}
