/*
 * Builds RegSixStepUseCase directly through its constructor from six collaborators, without a
 * module method. Each collaborator has its own provider field. get() resolves them all and passes
 * them to newInstance, which forwards them to the constructor unchanged. Unlike
 * SixStepModule_ProvideSixStepUseCaseFactory, this path puts syncEventUseCase before the handler.
 */
package ru.dc.feature.registration.sixStep.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.confirm.usecase.ConfirmUseCase;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;
import ru.dc.feature.commonFeature.syncEvents.useCase.SyncEventUseCase;
import ru.dc.feature.registration.sixStep.handler.RegSixStepHandler;

public final class RegSixStepUseCase_Factory implements Factory<RegSixStepUseCase> {
  private final Provider<ConfirmUseCase> confirmUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<SyncEventUseCase> syncEventUseCaseProvider;

  private final Provider<RegSixStepHandler> regSixStepHandlerProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  /**
   * Argument order here matches the constructor and create(). All six parameter types are
   * distinct, so swapping a pair fails to compile rather than silently passing the wrong object.
   */
  public RegSixStepUseCase_Factory(Provider<ConfirmUseCase> confirmUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<SyncEventUseCase> syncEventUseCaseProvider,
      Provider<RegSixStepHandler> regSixStepHandlerProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider) {
    this.confirmUseCaseProvider = confirmUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.syncEventUseCaseProvider = syncEventUseCaseProvider;
    this.regSixStepHandlerProvider = regSixStepHandlerProvider;
    this.dsNavigationUseCaseProvider = dsNavigationUseCaseProvider;
  }

  @Override
  public RegSixStepUseCase get() {
    // Every call fetches each dependency from its provider again and builds a new use case.
    // Resolution order is confirm, user data, cache data, sync event, handler, navigation.
    return newInstance(confirmUseCaseProvider.get(), userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), syncEventUseCaseProvider.get(), regSixStepHandlerProvider.get(), dsNavigationUseCaseProvider.get());
  }

  public static RegSixStepUseCase_Factory create(Provider<ConfirmUseCase> confirmUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<SyncEventUseCase> syncEventUseCaseProvider,
      Provider<RegSixStepHandler> regSixStepHandlerProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider) {
    return new RegSixStepUseCase_Factory(confirmUseCaseProvider, userDataUseCaseProvider, cacheDataUseCaseProvider, syncEventUseCaseProvider, regSixStepHandlerProvider, dsNavigationUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold the six dependencies; it adds no checks of
   * its own.
   */
  public static RegSixStepUseCase newInstance(ConfirmUseCase confirmUseCase,
      UserDataUseCase userDataUseCase, CacheDataUseCase cacheDataUseCase,
      SyncEventUseCase syncEventUseCase, RegSixStepHandler regSixStepHandler,
      DsNavigationUseCase dsNavigationUseCase) {
    return new RegSixStepUseCase(confirmUseCase, userDataUseCase, cacheDataUseCase, syncEventUseCase, regSixStepHandler, dsNavigationUseCase);
  }
}
