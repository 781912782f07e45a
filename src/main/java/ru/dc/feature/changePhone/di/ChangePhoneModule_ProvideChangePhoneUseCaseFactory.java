/*
 * Builds ChangePhoneUseCase by calling ChangePhoneModule.provideChangePhoneUseCase with a
 * ChangePhoneHandler and a UserDataUseCase, each drawn from its own Provider. The factory keeps
 * the module instance it was given, so every use case comes from that same module object. get()
 * resolves both dependencies on each call and forwards them through the static provide method.
 */
package ru.dc.feature.changePhone.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.changePhone.handler.ChangePhoneHandler;
import ru.dc.feature.changePhone.usecase.ChangePhoneUseCase;

public final class ChangePhoneModule_ProvideChangePhoneUseCaseFactory implements Factory<ChangePhoneUseCase> {
  private final ChangePhoneModule module;

  private final Provider<ChangePhoneHandler> changePhoneHandlerProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public ChangePhoneModule_ProvideChangePhoneUseCaseFactory(ChangePhoneModule module,
      Provider<ChangePhoneHandler> changePhoneHandlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.module = module;
    this.changePhoneHandlerProvider = changePhoneHandlerProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public ChangePhoneUseCase get() {
    // The handler is resolved first, then the user data. Neither is cached here, so repeated calls
    // ask both providers again.
    return provideChangePhoneUseCase(module, changePhoneHandlerProvider.get(), userDataUseCaseProvider.get());
  }

  public static ChangePhoneModule_ProvideChangePhoneUseCaseFactory create(
      ChangePhoneModule module, Provider<ChangePhoneHandler> changePhoneHandlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new ChangePhoneModule_ProvideChangePhoneUseCaseFactory(module, changePhoneHandlerProvider, userDataUseCaseProvider);
  }

  public static ChangePhoneUseCase provideChangePhoneUseCase(ChangePhoneModule instance,
      ChangePhoneHandler changePhoneHandler, UserDataUseCase userDataUseCase) {
    // A null return from the module method becomes a NullPointerException here, rather than a null
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideChangePhoneUseCase(changePhoneHandler, userDataUseCase));
  }
}
