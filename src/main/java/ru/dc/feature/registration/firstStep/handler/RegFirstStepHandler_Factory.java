/*
 * Builds RegFirstStepHandler from a repository and a mapper. The factory stores a Provider for
 * each. get resolves the repository first, then the mapper, and newInstance passes both to the
 * handler constructor. Each get call builds a new handler.
 */
package ru.dc.feature.registration.firstStep.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.registration.firstStep.mapper.RegFirstStepMapper;
import ru.dc.feature.registration.firstStep.repository.RegFirstStepRepository;

public final class RegFirstStepHandler_Factory implements Factory<RegFirstStepHandler> {
  private final Provider<RegFirstStepRepository> regFirstStepRepositoryProvider;

  private final Provider<RegFirstStepMapper> regFirstStepMapperProvider;

  public RegFirstStepHandler_Factory(
      Provider<RegFirstStepRepository> regFirstStepRepositoryProvider,
      Provider<RegFirstStepMapper> regFirstStepMapperProvider) {
    this.regFirstStepRepositoryProvider = regFirstStepRepositoryProvider;
    this.regFirstStepMapperProvider = regFirstStepMapperProvider;
  }

  @Override
  public RegFirstStepHandler get() {
    // Both dependencies are looked up again on every call, so the Providers decide whether
    // handlers share a repository or mapper.
    return newInstance(regFirstStepRepositoryProvider.get(), regFirstStepMapperProvider.get());
  }

  public static RegFirstStepHandler_Factory create(
      Provider<RegFirstStepRepository> regFirstStepRepositoryProvider,
      Provider<RegFirstStepMapper> regFirstStepMapperProvider) {
    return new RegFirstStepHandler_Factory(regFirstStepRepositoryProvider, regFirstStepMapperProvider);
  }

  /**
   * Can be called directly when both dependencies are already at hand.
   */
  public static RegFirstStepHandler newInstance(RegFirstStepRepository regFirstStepRepository,
      RegFirstStepMapper regFirstStepMapper) {
    return new RegFirstStepHandler(regFirstStepRepository, regFirstStepMapper);
  }
}
