/*
 * Constructs ProlongationPayHandler objects for dependency injection from five use cases: user
 * data, cache data, repayment link, last active agreement and simplified prolongation. The factory
 * keeps one Provider per dependency, and get() asks each provider for an instance and forwards all
 * five to newInstance, which calls the handler constructor. create() is the static entry point
 * that wires the providers in. newInstance can be called directly when the dependencies are
 * already at hand.
 */
package ru.dc.feature.prolongationPay.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.lastActiveAgreement.usecase.LastActiveAgreementUseCase;
import ru.dc.feature.commonFeature.payments.getRepaymentLink.usecase.GetRepaymentLinkUseCase;
import ru.dc.feature.commonFeature.simplifiedProlongation.usecase.SimplifiedProlongationUseCase;

public final class ProlongationPayHandler_Factory implements Factory<ProlongationPayHandler> {
  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<GetRepaymentLinkUseCase> repaymentLinkUseCaseProvider;

  private final Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider;

  private final Provider<SimplifiedProlongationUseCase> simplifiedProlongationUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public ProlongationPayHandler_Factory(Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<GetRepaymentLinkUseCase> repaymentLinkUseCaseProvider,
      Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider,
      Provider<SimplifiedProlongationUseCase> simplifiedProlongationUseCaseProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.repaymentLinkUseCaseProvider = repaymentLinkUseCaseProvider;
    this.lastActiveAgreementUseCaseProvider = lastActiveAgreementUseCaseProvider;
    this.simplifiedProlongationUseCaseProvider = simplifiedProlongationUseCaseProvider;
  }

  @Override
  public ProlongationPayHandler get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order,
    // from user data first to simplified prolongation last, and each call yields a new handler.
    return newInstance(userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), repaymentLinkUseCaseProvider.get(), lastActiveAgreementUseCaseProvider.get(), simplifiedProlongationUseCaseProvider.get());
  }

  public static ProlongationPayHandler_Factory create(
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<GetRepaymentLinkUseCase> repaymentLinkUseCaseProvider,
      Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider,
      Provider<SimplifiedProlongationUseCase> simplifiedProlongationUseCaseProvider) {
    return new ProlongationPayHandler_Factory(userDataUseCaseProvider, cacheDataUseCaseProvider, repaymentLinkUseCaseProvider, lastActiveAgreementUseCaseProvider, simplifiedProlongationUseCaseProvider);
  }

  /**
   * The parameter order matches the ProlongationPayHandler constructor, and because all five types
   * differ, a misordered argument fails to compile instead of being silently swapped.
   */
  public static ProlongationPayHandler newInstance(UserDataUseCase uduc, CacheDataUseCase cduc,
      GetRepaymentLinkUseCase grluc, LastActiveAgreementUseCase laauc,
      SimplifiedProlongationUseCase spuc) {
    return new ProlongationPayHandler(uduc, cduc, grluc, laauc, spuc);
  }
}
