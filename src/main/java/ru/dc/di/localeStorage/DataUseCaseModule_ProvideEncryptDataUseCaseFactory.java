/*
 * Builds an EncryptDataUseCase from an EncryptDataRepository alone via
 * DataUseCaseModule.provideEncryptDataUseCase. Unlike the other use-case factories, it takes no
 * DsResourceProviderContext. get() resolves the repository and delegates to the static helper,
 * which rejects a null result.
 */
package ru.dc.di.localeStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.encryptData.EncryptDataRepository;
import ru.dc.common.storage.encryptData.EncryptDataUseCase;

public final class DataUseCaseModule_ProvideEncryptDataUseCaseFactory implements Factory<EncryptDataUseCase> {
  private final DataUseCaseModule module;

  /**
   * The single input. It is asked again on every get(), because this class holds no repository
   * itself.
   */
  private final Provider<EncryptDataRepository> encryptDataRepoProvider;

  public DataUseCaseModule_ProvideEncryptDataUseCaseFactory(DataUseCaseModule module,
      Provider<EncryptDataRepository> encryptDataRepoProvider) {
    this.module = module;
    this.encryptDataRepoProvider = encryptDataRepoProvider;
  }

  @Override
  public EncryptDataUseCase get() {
    return provideEncryptDataUseCase(module, encryptDataRepoProvider.get());
  }

  public static DataUseCaseModule_ProvideEncryptDataUseCaseFactory create(DataUseCaseModule module,
      Provider<EncryptDataRepository> encryptDataRepoProvider) {
    return new DataUseCaseModule_ProvideEncryptDataUseCaseFactory(module, encryptDataRepoProvider);
  }

  /**
   * Callable directly with a repository. A null from the module becomes a NullPointerException.
   */
  public static EncryptDataUseCase provideEncryptDataUseCase(DataUseCaseModule instance,
      EncryptDataRepository encryptDataRepo) {
    return Preconditions.checkNotNullFromProvides(instance.provideEncryptDataUseCase(encryptDataRepo));
  }
}
