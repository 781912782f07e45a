/*
 * Supplies CopyLastApplicationHandler objects for Dagger by passing a
 * CopyLastApplicationRepository to provideCopyLastApplicationHandler() on a stored
 * CopyLastApplicationModule. create() builds a new factory from the module and the repository
 * provider. get() resolves the repository and delegates to the static method, which throws on a
 * null result.
 */
package ru.dc.feature.calculator.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.dc.feature.calculator.handler.CopyLastApplicationHandler;
import ru.dc.feature.calculator.repository.CopyLastApplicationRepository;

public final class CopyLastApplicationModule_ProvideCopyLastApplicationHandlerFactory implements Factory<CopyLastApplicationHandler> {
  /**
   * Module instance whose method builds the handler; it must be given at creation because the call
   * is not static.
   */
  private final CopyLastApplicationModule module;

  private final Provider<CopyLastApplicationRepository> repoProvider;

  public CopyLastApplicationModule_ProvideCopyLastApplicationHandlerFactory(
      CopyLastApplicationModule module, Provider<CopyLastApplicationRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public CopyLastApplicationHandler get() {
    // The repository is fetched from its provider on each call, before the module method runs.
    return provideCopyLastApplicationHandler(module, repoProvider.get());
  }

  public static CopyLastApplicationModule_ProvideCopyLastApplicationHandlerFactory create(
      CopyLastApplicationModule module, Provider<CopyLastApplicationRepository> repoProvider) {
    return new CopyLastApplicationModule_ProvideCopyLastApplicationHandlerFactory(module, repoProvider);
  }

  public static CopyLastApplicationHandler provideCopyLastApplicationHandler(
      CopyLastApplicationModule instance, CopyLastApplicationRepository repo) {
    // A null return from the module method causes an exception here instead of a null handler.
    return Preconditions.checkNotNullFromProvides(instance.provideCopyLastApplicationHandler(repo));
  }
}
