/*
 * Supplies the PaymentWebViewModel key string from KeyModule and throws if that method returns
 * null. Because the factory has no state, create always returns the one shared instance.
 */
package ru.dc.feature.paymentWebView.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PaymentWebViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder class on the first call to create, which keeps the single
   * instance lazy without any explicit locking.
   */
  private static final class InstanceHolder {
    private static final PaymentWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
