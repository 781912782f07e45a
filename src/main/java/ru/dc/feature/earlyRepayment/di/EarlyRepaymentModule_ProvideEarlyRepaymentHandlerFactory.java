/*
 * Supplies an EarlyRepaymentHandler to Dagger by delegating to
 * EarlyRepaymentModule.provideEarlyRepaymentHandler. The factory keeps the module and five
 * providers. get() asks each provider for its dependency at call time, in the order mapper, user
 * data, cache data, repository, repayment link use case. It passes them to the static
 * provideEarlyRepaymentHandler, which calls the module and rejects a null result, so a handler
 * from this factory is never null.
 */
package ru.dc.feature.earlyRepayment.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.payments.getRepaymentLink.usecase.GetRepaymentLinkUseCase;
import ru.dc.feature.earlyRepayment.handler.EarlyRepaymentHandler;
import ru.dc.feature.earlyRepayment.mapper.EarlyRepaymentMapper;
import ru.dc.feature.earlyRepayment.repository.EarlyRepaymentRepository;

public final class EarlyRepaymentModule_ProvideEarlyRepaymentHandlerFactory implements Factory<EarlyRepaymentHandler> {
  /**
   * The module object whose provide method actually builds the handler; every get() call shares
   * it.
   */
  private final EarlyRepaymentModule module;

  private final Provider<EarlyRepaymentMapper> mapperProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<EarlyRepaymentRepository> repositoryProvider;

  private final Provider<GetRepaymentLinkUseCase> getRepaymentLinkUseCaseProvider;

  public EarlyRepaymentModule_ProvideEarlyRepaymentHandlerFactory(EarlyRepaymentModule module,
      Provider<EarlyRepaymentMapper> mapperProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<EarlyRepaymentRepository> repositoryProvider,
      Provider<GetRepaymentLinkUseCase> getRepaymentLinkUseCaseProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.getRepaymentLinkUseCaseProvider = getRepaymentLinkUseCaseProvider;
  }

  @Override
  public EarlyRepaymentHandler get() {
    // Java evaluates the provider calls left to right before the module is called, so a provider
    // that throws stops the call before any handler is built.
    return provideEarlyRepaymentHandler(module, mapperProvider.get(), userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), repositoryProvider.get(), getRepaymentLinkUseCaseProvider.get());
  }

  /**
   * Only stores the providers without resolving any of them, so dependencies are fetched when
   * get() runs.
   */
  public static EarlyRepaymentModule_ProvideEarlyRepaymentHandlerFactory create(
      EarlyRepaymentModule module, Provider<EarlyRepaymentMapper> mapperProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<EarlyRepaymentRepository> repositoryProvider,
      Provider<GetRepaymentLinkUseCase> getRepaymentLinkUseCaseProvider) {
    return new EarlyRepaymentModule_ProvideEarlyRepaymentHandlerFactory(module, mapperProvider, userDataUseCaseProvider, cacheDataUseCaseProvider, repositoryProvider, getRepaymentLinkUseCaseProvider);
  }

  /**
   * Static, so callers holding ready dependencies can skip the providers. checkNotNullFromProvides
   * throws a NullPointerException when the module returns null.
   */
  public static EarlyRepaymentHandler provideEarlyRepaymentHandler(EarlyRepaymentModule module,
      EarlyRepaymentMapper mapper, UserDataUseCase uduc, CacheDataUseCase cduc,
      EarlyRepaymentRepository repository, GetRepaymentLinkUseCase grluc) {
    return Preconditions.checkNotNullFromProvides(module.provideEarlyRepaymentHandler(mapper, uduc, cduc, repository, grluc));
  }
}
