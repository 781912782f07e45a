/*
 * Builds ConfigRepositoryImpl by resolving a ConfigApi from the held provider and passing it to
 * the constructor via newInstance.
 */
package ru.dc.feature.commonFeature.config.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.ConfigApi;

public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<ConfigApi> configApiProvider;

  public ConfigRepositoryImpl_Factory(Provider<ConfigApi> configApiProvider) {
    this.configApiProvider = configApiProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    // A new repository is constructed on every get(); only the ConfigApi may be shared, depending
    // on how its provider is bound.
    return newInstance(configApiProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(Provider<ConfigApi> configApiProvider) {
    return new ConfigRepositoryImpl_Factory(configApiProvider);
  }

  public static ConfigRepositoryImpl newInstance(ConfigApi configApi) {
    return new ConfigRepositoryImpl(configApi);
  }
}
