/*
 * Builds FourthRegStepHandlerImpl objects for Dagger from a repository, a FourthRegStepMapper and
 * an ApplicationMapper. The constructor keeps three providers. get resolves them in that order and
 * hands the results to newInstance, which calls the handler constructor. create is a static alias
 * for the constructor.
 */
package ru.dc.feature.registration.fourthStep.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.commonFeature.application.mapper.ApplicationMapper;
import ru.dc.feature.registration.fourthStep.mapper.FourthRegStepMapper;
import ru.dc.feature.registration.fourthStep.reposiroty.FourthRegStepRepository;

public final class FourthRegStepHandlerImpl_Factory implements Factory<FourthRegStepHandlerImpl> {
  private final Provider<FourthRegStepRepository> repositoryProvider;

  private final Provider<FourthRegStepMapper> fourthRegStepMapperProvider;

  private final Provider<ApplicationMapper> applicationMapperProvider;

  public FourthRegStepHandlerImpl_Factory(Provider<FourthRegStepRepository> repositoryProvider,
      Provider<FourthRegStepMapper> fourthRegStepMapperProvider,
      Provider<ApplicationMapper> applicationMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.fourthRegStepMapperProvider = fourthRegStepMapperProvider;
    this.applicationMapperProvider = applicationMapperProvider;
  }

  @Override
  public FourthRegStepHandlerImpl get() {
    // A new handler object is constructed on every call; any sharing of instances must come from a
    // scoped binding around this factory.
    return newInstance(repositoryProvider.get(), fourthRegStepMapperProvider.get(), applicationMapperProvider.get());
  }

  public static FourthRegStepHandlerImpl_Factory create(Provider<FourthRegStepRepository> repositoryProvider,
      Provider<FourthRegStepMapper> fourthRegStepMapperProvider,
      Provider<ApplicationMapper> applicationMapperProvider) {
    return new FourthRegStepHandlerImpl_Factory(repositoryProvider, fourthRegStepMapperProvider, applicationMapperProvider);
  }

  /**
   * Usable without providers when the three dependencies are already at hand; it passes them
   * straight to the constructor in the same order.
   */
  public static FourthRegStepHandlerImpl newInstance(FourthRegStepRepository repository,
      FourthRegStepMapper fourthRegStepMapper, ApplicationMapper applicationMapper) {
    return new FourthRegStepHandlerImpl(repository, fourthRegStepMapper, applicationMapper);
  }
}
