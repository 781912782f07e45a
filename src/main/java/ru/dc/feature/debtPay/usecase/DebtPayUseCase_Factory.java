/*
 * Creates DebtPayUseCase through its constructor from three providers: cache data, user data and
 * simplified prolongation use cases. get resolves each provider once per call, in constructor
 * order, and forwards the results to newInstance. create is a static alternative to the public
 * constructor. No null check is applied to the result, because a constructor cannot return null.
 */
package ru.dc.feature.debtPay.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.cachedata.CacheDataUseCase;
import ru.dc.common.storage.userdata.UserDataUseCase;
import ru.dc.feature.commonFeature.simplifiedProlongation.usecase.SimplifiedProlongationUseCase;

public final class DebtPayUseCase_Factory implements Factory<DebtPayUseCase> {
  private final Provider<CacheDataUseCase> cacheDataUseCaseProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<SimplifiedProlongationUseCase> simplifiedProlongationUseCaseProvider;

  public DebtPayUseCase_Factory(Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<SimplifiedProlongationUseCase> simplifiedProlongationUseCaseProvider) {
    this.cacheDataUseCaseProvider = cacheDataUseCaseProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.simplifiedProlongationUseCaseProvider = simplifiedProlongationUseCaseProvider;
  }

  @Override
  public DebtPayUseCase get() {
    return newInstance(cacheDataUseCaseProvider.get(), userDataUseCaseProvider.get(), simplifiedProlongationUseCaseProvider.get());
  }

  public static DebtPayUseCase_Factory create(Provider<CacheDataUseCase> cacheDataUseCaseProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<SimplifiedProlongationUseCase> simplifiedProlongationUseCaseProvider) {
    return new DebtPayUseCase_Factory(cacheDataUseCaseProvider, userDataUseCaseProvider, simplifiedProlongationUseCaseProvider);
  }

  public static DebtPayUseCase newInstance(CacheDataUseCase cduc, UserDataUseCase uduc,
      SimplifiedProlongationUseCase spuc) {
    // Arguments go straight to the constructor with no checks here, so a null passed by a direct
    // caller reaches DebtPayUseCase unchanged.
    return new DebtPayUseCase(cduc, uduc, spuc);
  }
}
