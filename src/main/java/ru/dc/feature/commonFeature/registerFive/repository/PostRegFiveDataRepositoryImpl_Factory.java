/*
 * Builds PostRegFiveDataRepositoryImpl from a RegFiveStepApi. get takes the API from its provider
 * and passes it to the constructor through newInstance, which callers can also use directly.
 */
package ru.dc.feature.commonFeature.registerFive.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.registration.RegFiveStepApi;

public final class PostRegFiveDataRepositoryImpl_Factory implements Factory<PostRegFiveDataRepositoryImpl> {
  private final Provider<RegFiveStepApi> regStepFiveApiProvider;

  public PostRegFiveDataRepositoryImpl_Factory(
      Provider<RegFiveStepApi> regStepFiveApiProvider) {
    this.regStepFiveApiProvider = regStepFiveApiProvider;
  }

  @Override
  public PostRegFiveDataRepositoryImpl get() {
    // This yields the concrete implementation type, and each call constructs a new repository
    // around whatever API instance the provider returns.
    return newInstance(regStepFiveApiProvider.get());
  }

  public static PostRegFiveDataRepositoryImpl_Factory create(
      Provider<RegFiveStepApi> regStepFiveApiProvider) {
    return new PostRegFiveDataRepositoryImpl_Factory(regStepFiveApiProvider);
  }

  public static PostRegFiveDataRepositoryImpl newInstance(RegFiveStepApi regStepFiveApi) {
    return new PostRegFiveDataRepositoryImpl(regStepFiveApi);
  }
}
