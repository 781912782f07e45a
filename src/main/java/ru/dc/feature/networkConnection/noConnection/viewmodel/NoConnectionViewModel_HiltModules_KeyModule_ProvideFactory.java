/*
 * Wraps NoConnectionViewModel_HiltModules.KeyModule.provide() as a stateless Factory<String>.
 * create returns the single instance from the nested holder, which is built on first access. get()
 * delegates to the static provide(), which rejects a null key before returning it.
 */
package ru.dc.feature.networkConnection.noConnection.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoConnectionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoConnectionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NoConnectionViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NoConnectionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoConnectionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
