/*
 * Wraps KeyModule.provide as a Dagger factory that returns the DocumentsViewModel key string. The
 * factory holds no state, so create always hands back one shared instance.
 */
package ru.dc.feature.documents.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DocumentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DocumentsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers building INSTANCE until create first touches it. JVM class
   * initialization runs that one-time setup exactly once, even across threads.
   */
  private static final class InstanceHolder {
    private static final DocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DocumentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
