/*
 * Supplies the ChangePhoneViewModel key string to Dagger as a Factory of String. get() and
 * provide() both call KeyModule.provide() and pass the result through checkNotNullFromProvides,
 * which throws NullPointerException on null. create() returns one shared instance.
 */
package ru.dc.feature.changePhone.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChangePhoneViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ChangePhoneViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ChangePhoneViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded only when create() first reads INSTANCE, so the single instance is
   * made lazily.
   */
  private static final class InstanceHolder {
    private static final ChangePhoneViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePhoneViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
