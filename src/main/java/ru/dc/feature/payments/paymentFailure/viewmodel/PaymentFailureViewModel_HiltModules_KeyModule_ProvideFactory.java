/*
 * Exposes the PaymentFailureViewModel key string as a String factory. get and provide both return
 * KeyModule.provide's value after a null check.
 */
package ru.dc.feature.payments.paymentFailure.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PaymentFailureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PaymentFailureViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out a single stateless instance, created lazily and thread-safely when the holder
    // class is first initialised.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws a NullPointerException if KeyModule.provide returns null, so get never yields null.
    return Preconditions.checkNotNullFromProvides(PaymentFailureViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PaymentFailureViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaymentFailureViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
