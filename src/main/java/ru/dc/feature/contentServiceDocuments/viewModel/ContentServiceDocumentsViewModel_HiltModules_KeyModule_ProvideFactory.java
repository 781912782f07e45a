/*
 * Exposes KeyModule's view-model name as a Factory of String. The factory holds no state, so it is
 * a single lazily created instance. provide() checks that KeyModule.provide() did not return null
 * before handing the name on.
 */
package ru.dc.feature.contentServiceDocuments.viewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentServiceDocumentsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentServiceDocumentsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same shared instance on every call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ContentServiceDocumentsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ContentServiceDocumentsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentServiceDocumentsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
