/*
 * Supplies a RegSixStepUseCase by calling SixStepModule.provideSixStepUseCase with six
 * collaborators. The factory keeps the module instance and one provider per collaborator. get()
 * resolves every provider and hands the results to the static provideSixStepUseCase, which
 * delegates to the module and throws if the module returns null. create() and the constructor take
 * the same arguments in the same order.
 */
package ru.dc.feature.registration.sixStep.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.confirm.usecase.ConfirmUseCase;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;
import ru.dc.feature.commonFeature.syncEvents.useCase.SyncEventUseCase;
import ru.dc.feature.registration.sixStep.handler.RegSixStepHandler;
import ru.dc.feature.registration.sixStep.usecase.RegSixStepUseCase;

public final class SixStepModule_ProvideSixStepUseCaseFactory implements Factory<RegSixStepUseCase> {
  /**
   * The module object is kept because provideSixStepUseCase is called on it as an instance method,
   * not a static one.
   */
  private final SixStepModule module;

  private final Provider<ConfirmUseCase> confirmUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<RegSixStepHandler> regSixStepHandlerProvider;

  private final Provider<SyncEventUseCase> syncEventUseCaseProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  public SixStepModule_ProvideSixStepUseCaseFactory(SixStepModule module,
      Provider<ConfirmUseCase> confirmUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<RegSixStepHandler> regSixStepHandlerProvider,
      Provider<SyncEventUseCase> syncEventUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider) {
    this.module = module;
    this.confirmUseCaseProvider = confirmUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.regSixStepHandlerProvider = regSixStepHandlerProvider;
    this.syncEventUseCaseProvider = syncEventUseCaseProvider;
    this.dsNavigationUseCaseProvider = dsNavigationUseCaseProvider;
  }

  @Override
  public RegSixStepUseCase get() {
    // Providers are resolved in argument order: confirm, user data, cache data, handler, sync
    // event, navigation. Each get() resolves them all again and runs the module method once more,
    // so any reuse of the result must come from the surrounding graph.
    return provideSixStepUseCase(module, confirmUseCaseProvider.get(), userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), regSixStepHandlerProvider.get(), syncEventUseCaseProvider.get(), dsNavigationUseCaseProvider.get());
  }

  public static SixStepModule_ProvideSixStepUseCaseFactory create(SixStepModule module,
      Provider<ConfirmUseCase> confirmUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<RegSixStepHandler> regSixStepHandlerProvider,
      Provider<SyncEventUseCase> syncEventUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider) {
    return new SixStepModule_ProvideSixStepUseCaseFactory(module, confirmUseCaseProvider, userDataUseCaseProvider, cacheDataUseCaseProvider, regSixStepHandlerProvider, syncEventUseCaseProvider, dsNavigationUseCaseProvider);
  }

  /**
   * Static so that callers who already hold the dependencies can skip the providers. Here the
   * handler comes before syncEventUseCase, the reverse of RegSixStepUseCase_Factory, so keep the
   * order in mind when moving calls between the two.
   */
  public static RegSixStepUseCase provideSixStepUseCase(SixStepModule instance,
      ConfirmUseCase confirmUseCase, UserDataUseCase userDataUseCase,
      CacheDataUseCase cacheDataUseCase, RegSixStepHandler handler,
      SyncEventUseCase syncEventUseCase, DsNavigationUseCase navigationUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideSixStepUseCase(confirmUseCase, userDataUseCase, cacheDataUseCase, handler, syncEventUseCase, navigationUseCase));
  }
}
