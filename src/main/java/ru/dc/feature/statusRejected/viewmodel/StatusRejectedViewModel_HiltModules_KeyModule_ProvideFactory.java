/*
 * Supplies the StatusRejectedViewModel key string to Dagger through one shared factory instance.
 * get and provide both delegate to KeyModule.provide and reject a null result.
 */
package ru.dc.feature.statusRejected.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatusRejectedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StatusRejectedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StatusRejectedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the shared instance until create first runs, and JVM class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final StatusRejectedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatusRejectedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
