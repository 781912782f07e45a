/*
 * Exposes the MakePaymentViewModel key string as a String factory. Both get and provide return the
 * value from KeyModule.provide after a null check.
 */
package ru.dc.feature.payments.makePayment.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MakePaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MakePaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which works because the factory holds no state. The holder
    // class is initialised on first use, once and thread-safely by the JVM.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide would throw here instead of reaching the key set.
    return Preconditions.checkNotNullFromProvides(MakePaymentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MakePaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MakePaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
