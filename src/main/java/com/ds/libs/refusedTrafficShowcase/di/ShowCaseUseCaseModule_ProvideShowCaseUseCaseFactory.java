/*
 * Supplies a `ShowCaseUseCase` by combining a `ShowCaseRepository` and a
 * `ShowCaseNetworkDataSource` through `ShowCaseUseCaseModule.provideShowCaseUseCase`. The
 * `Factory` form pulls both inputs from providers on each `get()`. The component skips the
 * providers, calls the static method with a fresh repository and the shared data source, and the
 * result is checked for null.
 */
package com.ds.libs.refusedTrafficShowcase.di;

import com.ds.libs.refusedTrafficShowcase.data.ShowCaseNetworkDataSource;
import com.ds.libs.refusedTrafficShowcase.data.ShowCaseRepository;
import com.ds.libs.refusedTrafficShowcase.data.ShowCaseUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShowCaseUseCaseModule_ProvideShowCaseUseCaseFactory implements Factory<ShowCaseUseCase> {
  private final ShowCaseUseCaseModule module;

  /**
   * Typed as the repository interface, so any implementation can be supplied. The component passes
   * a `ShowCaseRepositoryImpl` built around a new `LocalPrefsSaver`.
   */
  private final Provider<ShowCaseRepository> showCaseRepositoryProvider;

  private final Provider<ShowCaseNetworkDataSource> showCaseNetworkDataSourceProvider;

  public ShowCaseUseCaseModule_ProvideShowCaseUseCaseFactory(ShowCaseUseCaseModule module,
      Provider<ShowCaseRepository> showCaseRepositoryProvider,
      Provider<ShowCaseNetworkDataSource> showCaseNetworkDataSourceProvider) {
    this.module = module;
    this.showCaseRepositoryProvider = showCaseRepositoryProvider;
    this.showCaseNetworkDataSourceProvider = showCaseNetworkDataSourceProvider;
  }

  @Override
  public ShowCaseUseCase get() {
    // Fetches the repository before the data source on each call and keeps no use case between
    // calls.
    return provideShowCaseUseCase(module, showCaseRepositoryProvider.get(), showCaseNetworkDataSourceProvider.get());
  }

  public static ShowCaseUseCaseModule_ProvideShowCaseUseCaseFactory create(
      ShowCaseUseCaseModule module, Provider<ShowCaseRepository> showCaseRepositoryProvider,
      Provider<ShowCaseNetworkDataSource> showCaseNetworkDataSourceProvider) {
    return new ShowCaseUseCaseModule_ProvideShowCaseUseCaseFactory(module, showCaseRepositoryProvider, showCaseNetworkDataSourceProvider);
  }

  /**
   * The component calls this directly for each `ShowCaseInitializer` injection, so each injection
   * builds its own use case.
   */
  public static ShowCaseUseCase provideShowCaseUseCase(ShowCaseUseCaseModule instance,
      ShowCaseRepository showCaseRepository, ShowCaseNetworkDataSource dataSource) {
    // Throws a NullPointerException if the module returns null, so an injected initializer never
    // receives a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideShowCaseUseCase(showCaseRepository, dataSource));
  }
}
