/*
 * Turns the module method LoanRailModule.provideLoanRailUseCase into a Dagger Factory. The factory
 * keeps the module instance and four providers, and get() resolves the providers and passes their
 * values to that method. A null result from the module is rejected with a NullPointerException and
 * is never handed back to the graph. Whether each get() returns a new use case depends on what the
 * module method does.
 */
package ru.dc.feature.myLoan.rail.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.lastActiveAgreement.usecase.LastActiveAgreementUseCase;
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase;
import ru.dc.feature.myLoan.rail.usecase.LoanRailUseCase;

public final class LoanRailModule_ProvideLoanRailUseCaseFactory implements Factory<LoanRailUseCase> {
  /**
   * Held directly rather than through a Provider because the use case comes from calling an
   * instance method on this module object.
   */
  private final LoanRailModule module;

  private final Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<DsNavigationUseCase> dsNavigationUseCaseProvider;

  private final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;

  public LoanRailModule_ProvideLoanRailUseCaseFactory(LoanRailModule module,
      Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    this.module = module;
    this.lastActiveAgreementUseCaseProvider = lastActiveAgreementUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.dsNavigationUseCaseProvider = dsNavigationUseCaseProvider;
    this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
  }

  @Override
  public LoanRailUseCase get() {
    // The four providers are resolved in the order of the module method's parameters: last active
    // agreement, user data, navigation, then app settings.
    return provideLoanRailUseCase(module, lastActiveAgreementUseCaseProvider.get(), userDataUseCaseProvider.get(), dsNavigationUseCaseProvider.get(), appSettingsUseCaseProvider.get());
  }

  public static LoanRailModule_ProvideLoanRailUseCaseFactory create(LoanRailModule module,
      Provider<LastActiveAgreementUseCase> lastActiveAgreementUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<DsNavigationUseCase> dsNavigationUseCaseProvider,
      Provider<AppSettingsUseCase> appSettingsUseCaseProvider) {
    return new LoanRailModule_ProvideLoanRailUseCaseFactory(module, lastActiveAgreementUseCaseProvider, userDataUseCaseProvider, dsNavigationUseCaseProvider, appSettingsUseCaseProvider);
  }

  public static LoanRailUseCase provideLoanRailUseCase(LoanRailModule instance,
      LastActiveAgreementUseCase laauc, UserDataUseCase uduc, DsNavigationUseCase dnuc,
      AppSettingsUseCase asuc) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so callers of this factory never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideLoanRailUseCase(laauc, uduc, dnuc, asuc));
  }
}
