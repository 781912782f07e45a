/*
 * Builds SyncEventRepositoryImpl from a GetSyncEventApi and a PostSyncEventApi, each drawn from
 * its own provider when get() is called. It passes them to the repository constructor in that
 * order, and every get() produces a new repository.
 */
package ru.dc.feature.commonFeature.syncEvents.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.dc.network.api.syncEvent.GetSyncEventApi;
import ru.dc.network.api.syncEvent.PostSyncEventApi;

public final class SyncEventRepositoryImpl_Factory implements Factory<SyncEventRepositoryImpl> {
  private final Provider<GetSyncEventApi> getSyncEventApiProvider;

  /**
   * Supplies the PostSyncEventApi, which is the second constructor argument, after the
   * GetSyncEventApi.
   */
  private final Provider<PostSyncEventApi> postSyncMetricsApiProvider;

  public SyncEventRepositoryImpl_Factory(Provider<GetSyncEventApi> getSyncEventApiProvider,
      Provider<PostSyncEventApi> postSyncMetricsApiProvider) {
    this.getSyncEventApiProvider = getSyncEventApiProvider;
    this.postSyncMetricsApiProvider = postSyncMetricsApiProvider;
  }

  @Override
  public SyncEventRepositoryImpl get() {
    return newInstance(getSyncEventApiProvider.get(), postSyncMetricsApiProvider.get());
  }

  public static SyncEventRepositoryImpl_Factory create(
      Provider<GetSyncEventApi> getSyncEventApiProvider,
      Provider<PostSyncEventApi> postSyncMetricsApiProvider) {
    return new SyncEventRepositoryImpl_Factory(getSyncEventApiProvider, postSyncMetricsApiProvider);
  }

  /**
   * Takes ready API objects and calls the constructor directly, without any provider.
   */
  public static SyncEventRepositoryImpl newInstance(GetSyncEventApi getSyncEventApi,
      PostSyncEventApi postSyncMetricsApi) {
    return new SyncEventRepositoryImpl(getSyncEventApi, postSyncMetricsApi);
  }
}
