/*
 * Supplies SplashViewModel objects by asking the SplashUseCase provider on each get call and
 * passing the result to newInstance, which calls the view model constructor.
 */
package ru.dc.feature.splashScreen.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.splashScreen.usecase.SplashUseCase;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SplashUseCase> splashUseCaseProvider;

  public SplashViewModel_Factory(Provider<SplashUseCase> splashUseCaseProvider) {
    this.splashUseCaseProvider = splashUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // Each call creates a new SplashViewModel, and the use case comes from the provider every
    // time.
    return newInstance(splashUseCaseProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<SplashUseCase> splashUseCaseProvider) {
    return new SplashViewModel_Factory(splashUseCaseProvider);
  }

  public static SplashViewModel newInstance(SplashUseCase splashUseCase) {
    return new SplashViewModel(splashUseCase);
  }
}
