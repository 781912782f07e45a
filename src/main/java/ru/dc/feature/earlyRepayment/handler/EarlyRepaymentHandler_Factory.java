/*
 * Builds EarlyRepaymentHandler instances for Dagger from five providers: the cache data use case,
 * the user data use case, the repayment link use case, the repository and the mapper. The
 * constructor only stores the providers, and nothing is resolved until get() runs. get() then
 * pulls one value from each provider in constructor order and hands them to newInstance. create()
 * is the static way to build the factory itself. newInstance() lets a caller build a handler
 * directly from dependencies it already holds, without going through providers.
 */
package ru.dc.feature.earlyRepayment.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.payments.getRepaymentLink.usecase.GetRepaymentLinkUseCase;
import ru.dc.feature.earlyRepayment.mapper.EarlyRepaymentMapper;
import ru.dc.feature.earlyRepayment.repository.EarlyRepaymentRepository;

public final class EarlyRepaymentHandler_Factory implements Factory<EarlyRepaymentHandler> {
  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<GetRepaymentLinkUseCase> getRepaymentLinkUseCaseProvider;

  private final Provider<EarlyRepaymentRepository> repositoryProvider;

  private final Provider<EarlyRepaymentMapper> mapperProvider;

  public EarlyRepaymentHandler_Factory(Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<GetRepaymentLinkUseCase> getRepaymentLinkUseCaseProvider,
      Provider<EarlyRepaymentRepository> repositoryProvider,
      Provider<EarlyRepaymentMapper> mapperProvider) {
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.getRepaymentLinkUseCaseProvider = getRepaymentLinkUseCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EarlyRepaymentHandler get() {
    // Every provider is asked again on each call, and the factory keeps no instance, so each get()
    // builds a new handler. Whether that handler shares its dependencies with other objects
    // depends on each provider's scope.
    return newInstance(cacheDataUseCaseProvider.get(), userDataUseCaseProvider.get(), getRepaymentLinkUseCaseProvider.get(), repositoryProvider.get(), mapperProvider.get());
  }

  public static EarlyRepaymentHandler_Factory create(
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<GetRepaymentLinkUseCase> getRepaymentLinkUseCaseProvider,
      Provider<EarlyRepaymentRepository> repositoryProvider,
      Provider<EarlyRepaymentMapper> mapperProvider) {
    return new EarlyRepaymentHandler_Factory(cacheDataUseCaseProvider, userDataUseCaseProvider, getRepaymentLinkUseCaseProvider, repositoryProvider, mapperProvider);
  }

  /**
   * Passes its arguments straight to the handler constructor in the same order, with no null
   * checks of its own.
   */
  public static EarlyRepaymentHandler newInstance(CacheDataUseCase cacheDataUseCase,
      UserDataUseCase userDataUseCase, GetRepaymentLinkUseCase getRepaymentLinkUseCase,
      EarlyRepaymentRepository repository, EarlyRepaymentMapper mapper) {
    return new EarlyRepaymentHandler(cacheDataUseCase, userDataUseCase, getRepaymentLinkUseCase, repository, mapper);
  }
}
