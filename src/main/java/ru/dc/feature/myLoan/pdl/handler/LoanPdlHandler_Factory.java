/*
 * Builds LoanPdlHandler objects for the Dagger object graph by keeping one Provider per handler
 * dependency and resolving all of them only when get() is called. Callers reach it through
 * create(), which wraps the seven providers, and then call get() each time a handler is needed.
 * newInstance is the shared constructor path for callers that already hold resolved use cases.
 * Nothing is cached here, so each get() call yields a new handler, and any sharing of the use
 * cases comes from how their own providers are scoped.
 */
package ru.dc.feature.myLoan.pdl.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase;
import ru.dc.feature.commonFeature.lastActiveAgreement.usecase.LastActiveAgreementUseCase;
import ru.dc.feature.commonFeature.lastActiveApplication.usecase.LastActiveApplicationUseCase;
import ru.dc.feature.commonFeature.payments.partials.usecase.PaymentsPartialsUseCase;
import ru.dc.feature.commonFeature.simplifiedProlongation.usecase.SimplifiedProlongationUseCase;

public final class LoanPdlHandler_Factory implements Factory<LoanPdlHandler> {
  /**
   * Providers are kept unresolved so that the use cases are looked up at get() time rather than
   * when the factory is built, letting the graph be wired before those objects exist.
   */
  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<ApplicationsUseCase> applicationsUseCaseProvider;

  private final Provider<PaymentsPartialsUseCase> paymentsPartialsUseCaseProvider;

  private final Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider;

  private final Provider<LastActiveApplicationUseCase> lastActiveApplicationUseCaseProvider;

  private final Provider<SimplifiedProlongationUseCase> simplifiedProlongationUseCaseProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory has no side effects;
   * the parameter order must stay the same as in create().
   */
  public LoanPdlHandler_Factory(Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<PaymentsPartialsUseCase> paymentsPartialsUseCaseProvider,
      Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider,
      Provider<LastActiveApplicationUseCase> lastActiveApplicationUseCaseProvider,
      Provider<SimplifiedProlongationUseCase> simplifiedProlongationUseCaseProvider) {
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.applicationsUseCaseProvider = applicationsUseCaseProvider;
    this.paymentsPartialsUseCaseProvider = paymentsPartialsUseCaseProvider;
    this.lastActiveAgreementUseCaseProvider = lastActiveAgreementUseCaseProvider;
    this.lastActiveApplicationUseCaseProvider = lastActiveApplicationUseCaseProvider;
    this.simplifiedProlongationUseCaseProvider = simplifiedProlongationUseCaseProvider;
  }

  @Override
  public LoanPdlHandler get() {
    // Each provider is resolved in the order of LoanPdlHandler's constructor parameters; a
    // provider that throws stops the handler from being built.
    return newInstance(userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get(), applicationsUseCaseProvider.get(), paymentsPartialsUseCaseProvider.get(), lastActiveAgreementUseCaseProvider.get(), lastActiveApplicationUseCaseProvider.get(), simplifiedProlongationUseCaseProvider.get());
  }

  public static LoanPdlHandler_Factory create(
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<PaymentsPartialsUseCase> paymentsPartialsUseCaseProvider,
      Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider,
      Provider<LastActiveApplicationUseCase> lastActiveApplicationUseCaseProvider,
      Provider<SimplifiedProlongationUseCase> simplifiedProlongationUseCaseProvider) {
    return new LoanPdlHandler_Factory(userDataUseCaseProvider, cacheDataUseCaseProvider, applicationsUseCaseProvider, paymentsPartialsUseCaseProvider, lastActiveAgreementUseCaseProvider, lastActiveApplicationUseCaseProvider, simplifiedProlongationUseCaseProvider);
  }

  /**
   * Plain constructor call with no null checks, so a null argument reaches LoanPdlHandler
   * unchanged.
   */
  public static LoanPdlHandler newInstance(UserDataUseCase uduc, CacheDataUseCase cduc,
      ApplicationsUseCase auc, PaymentsPartialsUseCase ppuc, LastActiveAgreementUseCase laauc,
      LastActiveApplicationUseCase laapuc, SimplifiedProlongationUseCase spuc) {
    return new LoanPdlHandler(uduc, cduc, auc, ppuc, laauc, laapuc, spuc);
  }
}
