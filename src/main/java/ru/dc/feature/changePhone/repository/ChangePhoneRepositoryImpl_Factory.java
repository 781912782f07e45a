/*
 * Builds ChangePhoneRepositoryImpl objects for Dagger: get() takes a ChangePhoneApi from the
 * stored provider and passes it to newInstance, which runs the constructor. create() only wraps
 * the provider in a new factory.
 */
package ru.dc.feature.changePhone.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.ChangePhoneApi;

public final class ChangePhoneRepositoryImpl_Factory implements Factory<ChangePhoneRepositoryImpl> {
  private final Provider<ChangePhoneApi> changePhoneApiProvider;

  public ChangePhoneRepositoryImpl_Factory(Provider<ChangePhoneApi> changePhoneApiProvider) {
    this.changePhoneApiProvider = changePhoneApiProvider;
  }

  @Override
  public ChangePhoneRepositoryImpl get() {
    // No caching happens here: each get() makes a new repository around whatever ChangePhoneApi
    // the provider returns.
    return newInstance(changePhoneApiProvider.get());
  }

  public static ChangePhoneRepositoryImpl_Factory create(
      Provider<ChangePhoneApi> changePhoneApiProvider) {
    return new ChangePhoneRepositoryImpl_Factory(changePhoneApiProvider);
  }

  public static ChangePhoneRepositoryImpl newInstance(ChangePhoneApi changePhoneApi) {
    return new ChangePhoneRepositoryImpl(changePhoneApi);
  }
}
