/*
 * Builds LoanRailUseCase instances for Dagger. The factory keeps four providers, and each get()
 * takes one value from each provider in constructor order and passes them to newInstance, which
 * calls the constructor. create wraps the same providers in a new factory. newInstance builds the
 * use case directly from instances the caller already holds.
 */
package ru.dc.feature.myLoan.rail.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.lastActiveAgreement.usecase.LastActiveAgreementUseCase;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;

public final class LoanRailUseCase_Factory implements Factory<LoanRailUseCase> {
  /**
   * Providers are stored instead of resolved values, so dependencies are fetched at each get()
   * call rather than when the factory is built.
   */
  private final Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  public LoanRailUseCase_Factory(
      Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    this.lastActiveAgreementUseCaseProvider = lastActiveAgreementUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.dsNavigationUseCaseProvider = dsNavigationUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
  }

  @Override
  public LoanRailUseCase get() {
    // The providers are queried left to right on every call, so each new use case receives
    // whatever instances the providers return at that moment.
    return newInstance(lastActiveAgreementUseCaseProvider.get(), userDataUseCaseProvider.get(), dsNavigationUseCaseProvider.get(), appSettingsUseCaseProvider.get());
  }

  public static LoanRailUseCase_Factory create(
      Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    return new LoanRailUseCase_Factory(lastActiveAgreementUseCaseProvider, userDataUseCaseProvider, dsNavigationUseCaseProvider, appSettingsUseCaseProvider);
  }

  /**
   * Single construction point: a change to the LoanRailUseCase constructor must be mirrored in
   * this signature and in get().
   */
  public static LoanRailUseCase newInstance(LastActiveAgreementUseCase laauc, UserDataUseCase uduc,
      DsNavigationUseCase dnuc, AppSettingsUseCase asuc) {
    return new LoanRailUseCase(laauc, uduc, dnuc, asuc);
  }
}
