/*
 * Builds a LoanRepeaterHandler for Dagger from two providers, one for the confirm use case and one
 * for user data. The providers are held and only read when get() runs, so each call yields a new
 * handler built from whatever those providers return at that moment.
 */
package ru.dc.feature.loanRepeater.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.confirm.usecase.ConfirmUseCase;

public final class LoanRepeaterHandler_Factory implements Factory<LoanRepeaterHandler> {
  private final Provider<ConfirmUseCase> confirmUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public LoanRepeaterHandler_Factory(Provider<ConfirmUseCase> confirmUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.confirmUseCaseProvider = confirmUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public LoanRepeaterHandler get() {
    // Providers are read left to right, confirm before user data, matching the parameter order of
    // newInstance.
    return newInstance(confirmUseCaseProvider.get(), userDataUseCaseProvider.get());
  }

  public static LoanRepeaterHandler_Factory create(
      Provider<ConfirmUseCase> confirmUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new LoanRepeaterHandler_Factory(confirmUseCaseProvider, userDataUseCaseProvider);
  }

  public static LoanRepeaterHandler newInstance(ConfirmUseCase confirmUseCase,
      UserDataUseCase userDataUseCase) {
    return new LoanRepeaterHandler(confirmUseCase, userDataUseCase);
  }
}
