/*
 * Provides an AgreementUseCase to Dagger by calling provideAgreementUseCase on a held
 * AgreementModule instance with an AgreementHandler and a CacheDataUseCase. get() resolves both
 * from their providers and passes them with the module to the static provideAgreementUseCase. The
 * handler provider can be backed by AgreementModule_ProvideAgreementHandlerFactory, which makes
 * the handler from the same module type.
 */
package ru.dc.feature.commonFeature.agreement.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.feature.commonFeature.agreement.handler.AgreementHandler;
import ru.dc.feature.commonFeature.agreement.usecase.AgreementUseCase;

public final class AgreementModule_ProvideAgreementUseCaseFactory implements Factory<AgreementUseCase> {
  /**
   * The module is held as an instance, because provideAgreementUseCase is an instance method on
   * it, and each use case built here comes from this object.
   */
  private final AgreementModule module;

  private final Provider<AgreementHandler> handlerProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public AgreementModule_ProvideAgreementUseCaseFactory(AgreementModule module,
      Provider<AgreementHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.module = module;
    this.handlerProvider = handlerProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public AgreementUseCase get() {
    // The handler is resolved before the cache data use case, the same order in which the module
    // method takes them. Each get() runs the module method again.
    return provideAgreementUseCase(module, handlerProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static AgreementModule_ProvideAgreementUseCaseFactory create(AgreementModule module,
      Provider<AgreementHandler> handlerProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new AgreementModule_ProvideAgreementUseCaseFactory(module, handlerProvider, cacheDataUseCaseProvider);
  }

  public static AgreementUseCase provideAgreementUseCase(AgreementModule instance,
      AgreementHandler handler, CacheDataUseCase cacheDataUseCase) {
    // checkNotNullFromProvides turns a null from the module method into an immediate
    // NullPointerException, so no null use case reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAgreementUseCase(handler, cacheDataUseCase));
  }
}
