/*
 * Top of the user-data chain, where the types line up from DataStore<UserDataLocal> to
 * UserDataRepository to UserDataUseCase. get() resolves the repository, then a
 * DsResourceProviderContext, and passes both with the held DataUseCaseModule to the static
 * provideUserDataUseCase. That method calls the module and fails with NullPointerException on a
 * null result. No built object is kept between calls.
 */
package ru.dc.di.localeStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.contextProvider.DsResourceProviderContext;
import ru.dc.common.storage.userdata.UserDataRepository;
import ru.dc.common.storage.userdata.UserDataUseCase;

public final class DataUseCaseModule_ProvideUserDataUseCaseFactory implements Factory<UserDataUseCase> {
  private final DataUseCaseModule module;

  private final Provider<UserDataRepository> userDataRepoProvider;

  /**
   * Resource context passed as the module method's second argument. It is resolved after the
   * repository on each get().
   */
  private final Provider<DsResourceProviderContext> providerContextProvider;

  public DataUseCaseModule_ProvideUserDataUseCaseFactory(DataUseCaseModule module,
      Provider<UserDataRepository> userDataRepoProvider,
      Provider<DsResourceProviderContext> providerContextProvider) {
    this.module = module;
    this.userDataRepoProvider = userDataRepoProvider;
    this.providerContextProvider = providerContextProvider;
  }

  @Override
  public UserDataUseCase get() {
    return provideUserDataUseCase(module, userDataRepoProvider.get(), providerContextProvider.get());
  }

  public static DataUseCaseModule_ProvideUserDataUseCaseFactory create(DataUseCaseModule module,
      Provider<UserDataRepository> userDataRepoProvider,
      Provider<DsResourceProviderContext> providerContextProvider) {
    return new DataUseCaseModule_ProvideUserDataUseCaseFactory(module, userDataRepoProvider, providerContextProvider);
  }

  /**
   * Static so callers with both inputs can build the use case without a factory instance.
   */
  public static UserDataUseCase provideUserDataUseCase(DataUseCaseModule instance,
      UserDataRepository userDataRepo, DsResourceProviderContext providerContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserDataUseCase(userDataRepo, providerContext));
  }
}
