/*
 * Supplies CalculatorRepositoryImpl to Dagger by wrapping one CalculateWmpApi provider and passing
 * its value to the repository constructor.
 */
package ru.dc.feature.calculator.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.CalculateWmpApi;

public final class CalculatorRepositoryImpl_Factory implements Factory<CalculatorRepositoryImpl> {
  private final Provider<CalculateWmpApi> calculateWmpApiProvider;

  public CalculatorRepositoryImpl_Factory(Provider<CalculateWmpApi> calculateWmpApiProvider) {
    this.calculateWmpApiProvider = calculateWmpApiProvider;
  }

  @Override
  public CalculatorRepositoryImpl get() {
    // The API object is requested anew on each get(), so each repository receives whatever
    // instance the provider's scope yields at that time.
    return newInstance(calculateWmpApiProvider.get());
  }

  public static CalculatorRepositoryImpl_Factory create(
      Provider<CalculateWmpApi> calculateWmpApiProvider) {
    return new CalculatorRepositoryImpl_Factory(calculateWmpApiProvider);
  }

  public static CalculatorRepositoryImpl newInstance(CalculateWmpApi calculateWmpApi) {
    return new CalculatorRepositoryImpl(calculateWmpApi);
  }
}
