/*
 * Builds ProfileViewModel instances for dependency injection: the factory holds a Provider of
 * ProfileUseCase, and each get() pulls a use case from it and passes it to the ProfileViewModel
 * constructor through newInstance.
 */
package ru.dc.feature.profile.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.feature.profile.usecase.ProfileUseCase;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ProfileUseCase> profileUseCaseProvider;

  public ProfileViewModel_Factory(Provider<ProfileUseCase> profileUseCaseProvider) {
    this.profileUseCaseProvider = profileUseCaseProvider;
  }

  @Override
  public ProfileViewModel get() {
    // A new view model is created on every call; whether the use case behind it is shared depends
    // only on the provider.
    return newInstance(profileUseCaseProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<ProfileUseCase> profileUseCaseProvider) {
    return new ProfileViewModel_Factory(profileUseCaseProvider);
  }

  public static ProfileViewModel newInstance(ProfileUseCase puc) {
    return new ProfileViewModel(puc);
  }
}
