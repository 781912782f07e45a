/*
 * Assembles CopyLastApplicationUseCase for Dagger from three providers: the copy handler, user
 * data and cached data. The factory stores only the providers, so each get() call builds a fresh
 * use case from the values they return at that moment. CalculatorUseCase_Factory asks for this use
 * case through a provider, which links the two construction paths.
 */
package ru.dc.feature.calculator.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.calculator.handler.CopyLastApplicationHandler;

public final class CopyLastApplicationUseCase_Factory implements Factory<CopyLastApplicationUseCase> {
  private final Provider<CopyLastApplicationHandler> copyLastApplicationHandlerProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  public CopyLastApplicationUseCase_Factory(
      Provider<CopyLastApplicationHandler> copyLastApplicationHandlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    this.copyLastApplicationHandlerProvider = copyLastApplicationHandlerProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
  }

  @Override
  public CopyLastApplicationUseCase get() {
    // The providers are called in the order handler, user data, then cache data. If one throws,
    // the use case is not created and the exception leaves get().
    return newInstance(copyLastApplicationHandlerProvider.get(), userDataUseCaseProvider.get(), cacheDataUseCaseProvider.get());
  }

  public static CopyLastApplicationUseCase_Factory create(
      Provider<CopyLastApplicationHandler> copyLastApplicationHandlerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider) {
    return new CopyLastApplicationUseCase_Factory(copyLastApplicationHandlerProvider, userDataUseCaseProvider, cacheDataUseCaseProvider);
  }

  /**
   * A direct constructor path that takes already resolved collaborators and never touches a
   * provider.
   */
  public static CopyLastApplicationUseCase newInstance(
      CopyLastApplicationHandler copyLastApplicationHandler, UserDataUseCase userDataUseCase,
      CacheDataUseCase cacheDataUseCase) {
    return new CopyLastApplicationUseCase(copyLastApplicationHandler, userDataUseCase, cacheDataUseCase);
  }
}
