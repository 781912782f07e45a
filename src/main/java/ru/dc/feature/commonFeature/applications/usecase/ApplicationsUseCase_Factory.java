/*
 * Constructs an ApplicationsUseCase directly from an ApplicationsHandler and a UserDataUseCase,
 * each supplied by a Provider. No module method is involved, and no null check is needed because
 * new cannot return null.
 */
package ru.dc.feature.commonFeature.applications.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.applications.handler.ApplicationsHandler;

public final class ApplicationsUseCase_Factory implements Factory<ApplicationsUseCase> {
  private final Provider<ApplicationsHandler> applicationsHandlerProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public ApplicationsUseCase_Factory(Provider<ApplicationsHandler> applicationsHandlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.applicationsHandlerProvider = applicationsHandlerProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public ApplicationsUseCase get() {
    // Both providers are consulted on every call, the handler first, and a fresh use case is
    // returned; nothing is cached here.
    return newInstance(applicationsHandlerProvider.get(), userDataUseCaseProvider.get());
  }

  public static ApplicationsUseCase_Factory create(
      Provider<ApplicationsHandler> applicationsHandlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new ApplicationsUseCase_Factory(applicationsHandlerProvider, userDataUseCaseProvider);
  }

  public static ApplicationsUseCase newInstance(ApplicationsHandler applicationsHandler,
      UserDataUseCase userDataUseCase) {
    // The argument order must match the ApplicationsUseCase constructor: the handler first, then
    // the user-data use case.
    return new ApplicationsUseCase(applicationsHandler, userDataUseCase);
  }
}
