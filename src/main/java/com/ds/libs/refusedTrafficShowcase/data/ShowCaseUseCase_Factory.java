/*
 * Builds ShowCaseUseCase objects from two providers: a ShowCaseRepository and a
 * ShowCaseNetworkDataSource. get() resolves both and passes them to newInstance, which calls the
 * use case constructor. The repository is requested through its interface type, so whatever the
 * graph binds to ShowCaseRepository is used.
 */
package com.ds.libs.refusedTrafficShowcase.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowCaseUseCase_Factory implements Factory<ShowCaseUseCase> {
  private final Provider<ShowCaseRepository> repositoryProvider;

  private final Provider<ShowCaseNetworkDataSource> showCaseNetworkDataSourceProvider;

  public ShowCaseUseCase_Factory(Provider<ShowCaseRepository> repositoryProvider,
      Provider<ShowCaseNetworkDataSource> showCaseNetworkDataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.showCaseNetworkDataSourceProvider = showCaseNetworkDataSourceProvider;
  }

  @Override
  public ShowCaseUseCase get() {
    // The repository is resolved before the network source because arguments evaluate left to
    // right. Every call yields a new use case.
    return newInstance(repositoryProvider.get(), showCaseNetworkDataSourceProvider.get());
  }

  public static ShowCaseUseCase_Factory create(Provider<ShowCaseRepository> repositoryProvider,
      Provider<ShowCaseNetworkDataSource> showCaseNetworkDataSourceProvider) {
    return new ShowCaseUseCase_Factory(repositoryProvider, showCaseNetworkDataSourceProvider);
  }

  /**
   * Takes both dependencies already resolved and passes them positionally, so their order must
   * match the ShowCaseUseCase constructor.
   */
  public static ShowCaseUseCase newInstance(ShowCaseRepository repository,
      ShowCaseNetworkDataSource showCaseNetworkDataSource) {
    return new ShowCaseUseCase(repository, showCaseNetworkDataSource);
  }
}
