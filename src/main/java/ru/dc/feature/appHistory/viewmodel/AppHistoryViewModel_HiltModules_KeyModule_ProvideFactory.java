/*
 * Exposes KeyModule.provide() as a Factory<String>, sharing one stateless instance through a
 * holder class and rejecting a null key via checkNotNullFromProvides.
 */
package ru.dc.feature.appHistory.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AppHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AppHistoryViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create() first touches it, and JVM class
   * initialization makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final AppHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
