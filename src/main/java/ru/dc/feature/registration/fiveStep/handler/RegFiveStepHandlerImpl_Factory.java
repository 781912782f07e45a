/*
 * Builds RegFiveStepHandlerImpl objects for Dagger by holding one javax.inject Provider per
 * constructor dependency and resolving them only when an instance is requested. get() pulls the
 * bank mapper, user data, cache data, application, navigation and repository dependencies from
 * their providers and hands them to newInstance, which calls the constructor directly. create() is
 * the static entry point that wires the six providers in, and the provider fields are set once and
 * never changed afterwards.
 */
package ru.dc.feature.registration.fiveStep.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;
import ru.dc.feature.registration.fiveStep.mapper.BankMapper;
import ru.dc.feature.registration.fiveStep.repository.RegFiveStepRepository;

public final class RegFiveStepHandlerImpl_Factory implements Factory<RegFiveStepHandlerImpl> {
  /**
   * Providers rather than ready objects are stored, so nothing is resolved while the factory
   * itself is being built.
   */
  private final Provider<BankMapper> bankMapperProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  private final Provider<RegFiveStepRepository> regFiveStepRepositoryProvider;

  public RegFiveStepHandlerImpl_Factory(Provider<BankMapper> bankMapperProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<RegFiveStepRepository> regFiveStepRepositoryProvider) {
    this.bankMapperProvider = bankMapperProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.dsNavigationUseCaseProvider = dsNavigationUseCaseProvider;
    this.regFiveStepRepositoryProvider = regFiveStepRepositoryProvider;
  }

  @Override
  public RegFiveStepHandlerImpl get() {
    // Each call queries every provider again and constructs a new handler; whether the
    // dependencies inside are shared between handlers depends on how each provider is bound. Java
    // evaluates the arguments left to right, so the providers are queried in constructor parameter
    // order.
    return newInstance(bankMapperProvider.get(), userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), applicationUseCaseProvider.get(), dsNavigationUseCaseProvider.get(), regFiveStepRepositoryProvider.get());
  }

  public static RegFiveStepHandlerImpl_Factory create(Provider<BankMapper> bankMapperProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<RegFiveStepRepository> regFiveStepRepositoryProvider) {
    return new RegFiveStepHandlerImpl_Factory(bankMapperProvider, userDataUseCaseProvider, cacheDataUseCaseProvider, applicationUseCaseProvider, dsNavigationUseCaseProvider, regFiveStepRepositoryProvider);
  }

  /**
   * Arguments are passed by position, so this list must stay in the same order as the
   * RegFiveStepHandlerImpl constructor parameters.
   */
  public static RegFiveStepHandlerImpl newInstance(BankMapper bankMapper,
      UserDataUseCase userDataUseCase, CacheDataUseCase cacheDataUseCase,
      ApplicationUseCase applicationUseCase, DsNavigationUseCase dsNavigationUseCase,
      RegFiveStepRepository regFiveStepRepository) {
    return new RegFiveStepHandlerImpl(bankMapper, userDataUseCase, cacheDataUseCase, applicationUseCase, dsNavigationUseCase, regFiveStepRepository);
  }
}
