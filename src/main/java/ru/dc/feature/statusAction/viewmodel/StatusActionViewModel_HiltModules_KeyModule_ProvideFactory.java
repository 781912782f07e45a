/*
 * Exposes the KeyModule view model key as a Dagger factory, backed by one shared factory instance.
 */
package ru.dc.feature.statusAction.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatusActionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static StatusActionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded on the first create call, so the JVM's class initialization builds
    // the single instance lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(StatusActionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final StatusActionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StatusActionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
