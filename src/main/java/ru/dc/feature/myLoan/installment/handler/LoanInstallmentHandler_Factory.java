/*
 * Supplies LoanInstallmentHandler objects to Dagger by holding one Provider per constructor
 * dependency and resolving them only when get() is called. get() asks each of the eight providers
 * for its value and hands them, in constructor order, to newInstance, which is the single place
 * that calls the handler constructor. create wraps a set of providers in a new factory, while
 * newInstance builds a handler from objects the caller has already resolved. The only state is the
 * eight final provider references, set once in the constructor and never changed.
 */
package ru.dc.feature.myLoan.installment.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.agreement.usecase.AgreementUseCase;
import ru.dc.feature.commonFeature.application.usecase.ApplicationUseCase;
import ru.dc.feature.commonFeature.applications.usecase.ApplicationsUseCase;
import ru.dc.feature.commonFeature.lastActiveAgreement.usecase.LastActiveAgreementUseCase;
import ru.dc.feature.commonFeature.lastActiveApplication.usecase.LastActiveApplicationUseCase;
import ru.dc.feature.commonFeature.payments.partials.usecase.PaymentsPartialsUseCase;

/**
 * Each get() call builds a new LoanInstallmentHandler; whether its dependencies are shared between
 * calls depends on how each provider's binding is scoped.
 */
public final class LoanInstallmentHandler_Factory implements Factory<LoanInstallmentHandler> {
  /**
   * None of the provider fields is resolved at construction, so creating the factory creates no
   * use cases; a provider is first asked for its value inside get().
   */
  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<AgreementUseCase> agreementUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<ApplicationUseCase> applicationUseCaseProvider;

  private final Provider<ApplicationsUseCase> applicationsUseCaseProvider;

  private final Provider<PaymentsPartialsUseCase> paymentsPartialsUseCaseProvider;

  private final Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider;

  private final Provider<LastActiveApplicationUseCase> lastActiveApplicationUseCaseProvider;

  public LoanInstallmentHandler_Factory(
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AgreementUseCase> agreementUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<PaymentsPartialsUseCase> paymentsPartialsUseCaseProvider,
      Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider,
      Provider<LastActiveApplicationUseCase> lastActiveApplicationUseCaseProvider) {
    // The references are stored without any null check, so a null provider only shows up as a
    // NullPointerException at the first get().
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.agreementUseCaseProvider = agreementUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.applicationUseCaseProvider = applicationUseCaseProvider;
    this.applicationsUseCaseProvider = applicationsUseCaseProvider;
    this.paymentsPartialsUseCaseProvider = paymentsPartialsUseCaseProvider;
    this.lastActiveAgreementUseCaseProvider = lastActiveAgreementUseCaseProvider;
    this.lastActiveApplicationUseCaseProvider = lastActiveApplicationUseCaseProvider;
  }

  @Override
  public LoanInstallmentHandler get() {
    // Java evaluates these arguments left to right, so the providers are resolved in the order
    // listed; if one throws, the providers after it are never asked and no handler is built.
    return newInstance(userDataUseCaseProvider.get(), agreementUseCaseProvider.get(), cacheDataUseCaseProvider.get(), applicationUseCaseProvider.get(), applicationsUseCaseProvider.get(), paymentsPartialsUseCaseProvider.get(), lastActiveAgreementUseCaseProvider.get(), lastActiveApplicationUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor; it keeps callers from depending on
   * the constructor directly.
   */
  public static LoanInstallmentHandler_Factory create(
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<AgreementUseCase> agreementUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<ApplicationUseCase> applicationUseCaseProvider,
      Provider<ApplicationsUseCase> applicationsUseCaseProvider,
      Provider<PaymentsPartialsUseCase> paymentsPartialsUseCaseProvider,
      Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider,
      Provider<LastActiveApplicationUseCase> lastActiveApplicationUseCaseProvider) {
    return new LoanInstallmentHandler_Factory(userDataUseCaseProvider, agreementUseCaseProvider, cacheDataUseCaseProvider, applicationUseCaseProvider, applicationsUseCaseProvider, paymentsPartialsUseCaseProvider, lastActiveAgreementUseCaseProvider, lastActiveApplicationUseCaseProvider);
  }

  /**
   * Lets a caller that already holds the eight use cases build the handler without going through
   * providers; get() also routes through here.
   */
  public static LoanInstallmentHandler newInstance(UserDataUseCase userDataUseCase,
      AgreementUseCase agreementUseCase, CacheDataUseCase cacheDataUseCase,
      ApplicationUseCase applicationUseCase, ApplicationsUseCase applicationsUseCase,
      PaymentsPartialsUseCase paymentsPartialsUseCase,
      LastActiveAgreementUseCase lastActiveAgreementUseCase,
      LastActiveApplicationUseCase lastActiveApplicationUseCase) {
    // Every parameter has a different type, so passing them in the wrong order would fail to
    // compile rather than silently swap dependencies.
    return new LoanInstallmentHandler(userDataUseCase, agreementUseCase, cacheDataUseCase, applicationUseCase, applicationsUseCase, paymentsPartialsUseCase, lastActiveAgreementUseCase, lastActiveApplicationUseCase);
  }
}
