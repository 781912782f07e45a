/*
 * Exposes the StatusWaitViewModel key string as a Dagger factory with one shared instance. get and
 * the static provide both return KeyModule.provide after a null check.
 */
package ru.dc.feature.statusWait.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatusWaitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StatusWaitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(StatusWaitViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: the shared instance is created only when create first touches this class.
   */
  private static final class InstanceHolder {
    private static final StatusWaitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatusWaitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
