/*
 * Builds ChangePhoneUseCase objects for Dagger from two dependencies, a ChangePhoneHandler and a
 * UserDataUseCase, each read from its own provider. get() resolves both and passes them to
 * newInstance, which calls the constructor. create() only stores the two providers in a new
 * factory.
 */
package ru.dc.feature.changePhone.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.changePhone.handler.ChangePhoneHandler;

public final class ChangePhoneUseCase_Factory implements Factory<ChangePhoneUseCase> {
  private final Provider<ChangePhoneHandler> changePhoneHandlerProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  public ChangePhoneUseCase_Factory(Provider<ChangePhoneHandler> changePhoneHandlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    this.changePhoneHandlerProvider = changePhoneHandlerProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
  }

  @Override
  public ChangePhoneUseCase get() {
    // The handler is resolved first, then the user data use case. They go to the constructor in
    // that same order, so swapping the providers in create() would not compile, because their
    // types differ.
    return newInstance(changePhoneHandlerProvider.get(), userDataUseCaseProvider.get());
  }

  public static ChangePhoneUseCase_Factory create(
      Provider<ChangePhoneHandler> changePhoneHandlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider) {
    return new ChangePhoneUseCase_Factory(changePhoneHandlerProvider, userDataUseCaseProvider);
  }

  /**
   * Use this to build the use case by hand with ready objects, bypassing the providers.
   */
  public static ChangePhoneUseCase newInstance(ChangePhoneHandler changePhoneHandler,
      UserDataUseCase userDataUseCase) {
    return new ChangePhoneUseCase(changePhoneHandler, userDataUseCase);
  }
}
