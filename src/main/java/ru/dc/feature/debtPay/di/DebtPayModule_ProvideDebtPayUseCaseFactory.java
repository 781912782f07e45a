/*
 * Produces DebtPayUseCase by calling provideDebtPayUseCase on a DebtPayModule instance rather than
 * a constructor. The factory keeps the module and three providers. Each get call resolves one
 * cache data, one user data and one simplified prolongation use case, then passes them with the
 * module to the static helper. The helper calls the module and rejects a null result.
 */
package ru.dc.feature.debtPay.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.simplifiedProlongation.usecase.SimplifiedProlongationUseCase;
import ru.dc.feature.debtPay.usecase.DebtPayUseCase;

public final class DebtPayModule_ProvideDebtPayUseCaseFactory implements Factory<DebtPayUseCase> {
  private final DebtPayModule module;

  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<SimplifiedProlongationUseCase> simplifiedProlongationUseCaseProvider;

  public DebtPayModule_ProvideDebtPayUseCaseFactory(DebtPayModule module,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<SimplifiedProlongationUseCase> simplifiedProlongationUseCaseProvider) {
    this.module = module;
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.simplifiedProlongationUseCaseProvider = simplifiedProlongationUseCaseProvider;
  }

  @Override
  public DebtPayUseCase get() {
    // The same module object is reused on every call, so any state it holds is shared by all the
    // use cases it produces.
    return provideDebtPayUseCase(module, cacheDataUseCaseProvider.get(), userDataUseCaseProvider.get(), simplifiedProlongationUseCaseProvider.get());
  }

  public static DebtPayModule_ProvideDebtPayUseCaseFactory create(DebtPayModule module,
      Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<SimplifiedProlongationUseCase> simplifiedProlongationUseCaseProvider) {
    return new DebtPayModule_ProvideDebtPayUseCaseFactory(module, cacheDataUseCaseProvider, userDataUseCaseProvider, simplifiedProlongationUseCaseProvider);
  }

  public static DebtPayUseCase provideDebtPayUseCase(DebtPayModule instance, CacheDataUseCase cduc,
      UserDataUseCase uduc, SimplifiedProlongationUseCase spuc) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideDebtPayUseCase(cduc, uduc, spuc));
  }
}
