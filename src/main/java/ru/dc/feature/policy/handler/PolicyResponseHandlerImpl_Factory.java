/*
 * Builds PolicyResponseHandlerImpl instances for Dagger. The constructor stores three providers,
 * and get() pulls one PolicyMapper, one AppSettingsRepository and one UserDataRepository from them
 * on each call. It passes them to newInstance, which calls the handler's constructor in that
 * order. create() wraps given providers in a new factory, and newInstance can also be called
 * directly with ready objects.
 */
package ru.dc.feature.policy.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.common.storage.appsettings.AppSettingsRepository;
import ru.dc.common.storage.userdata.UserDataRepository;
import ru.dc.feature.policy.mapper.PolicyMapper;

public final class PolicyResponseHandlerImpl_Factory implements Factory<PolicyResponseHandlerImpl> {
  private final Provider<PolicyMapper> policyMapperProvider;

  private final Provider<AppSettingsRepository> appSettingsRepositoryProvider;

  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public PolicyResponseHandlerImpl_Factory(Provider<PolicyMapper> policyMapperProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    this.policyMapperProvider = policyMapperProvider;
    this.appSettingsRepositoryProvider = appSettingsRepositoryProvider;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public PolicyResponseHandlerImpl get() {
    // Each call asks every provider again, so whether the three dependencies are shared or fresh
    // depends on how those providers are scoped, not on this factory.
    return newInstance(policyMapperProvider.get(), appSettingsRepositoryProvider.get(), userDataRepositoryProvider.get());
  }

  public static PolicyResponseHandlerImpl_Factory create(
      Provider<PolicyMapper> policyMapperProvider,
      Provider<AppSettingsRepository> appSettingsRepositoryProvider,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    return new PolicyResponseHandlerImpl_Factory(policyMapperProvider, appSettingsRepositoryProvider, userDataRepositoryProvider);
  }

  public static PolicyResponseHandlerImpl newInstance(PolicyMapper policyMapper,
      AppSettingsRepository appSettingsRepository, UserDataRepository userDataRepository) {
    return new PolicyResponseHandlerImpl(policyMapper, appSettingsRepository, userDataRepository);
  }
}
