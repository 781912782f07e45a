/*
 * Builds SwitchContourUseCase objects for Dagger from three providers: a TestApiRepo, a
 * ContourUrlSaver and a SwitchContourHttpUrlDataSource. get() resolves all three in that order and
 * forwards them to newInstance, which calls the constructor. The static create method only stores
 * the providers, so no dependency is resolved before get().
 */
package com.ds.libs.contour_switcher.usecase;

import com.ds.libs.contour_switcher.repository.ContourUrlSaver;
import com.ds.libs.contour_switcher.repository.SwitchContourHttpUrlDataSource;
import com.ds.libs.contour_switcher.repository.TestApiRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per constructor parameter of SwitchContourUseCase. Fields are final, so the
 * set of sources is fixed once the factory exists.
 */
public final class SwitchContourUseCase_Factory implements Factory<SwitchContourUseCase> {
  private final Provider<TestApiRepo> testApiRepoProvider;

  private final Provider<ContourUrlSaver> contourUrlSaverProvider;

  private final Provider<SwitchContourHttpUrlDataSource> urlSourceProvider;

  public SwitchContourUseCase_Factory(Provider<TestApiRepo> testApiRepoProvider,
      Provider<ContourUrlSaver> contourUrlSaverProvider,
      Provider<SwitchContourHttpUrlDataSource> urlSourceProvider) {
    this.testApiRepoProvider = testApiRepoProvider;
    this.contourUrlSaverProvider = contourUrlSaverProvider;
    this.urlSourceProvider = urlSourceProvider;
  }

  @Override
  public SwitchContourUseCase get() {
    // Resolves the repo, then the saver, then the URL source. A fresh SwitchContourUseCase comes
    // back on every call, and an exception from any provider stops construction before the
    // constructor runs.
    return newInstance(testApiRepoProvider.get(), contourUrlSaverProvider.get(), urlSourceProvider.get());
  }

  /**
   * Equivalent to the public constructor. Provider order must match the constructor, because all
   * three are passed positionally.
   */
  public static SwitchContourUseCase_Factory create(
      Provider<TestApiRepo> testApiRepoProvider,
      Provider<ContourUrlSaver> contourUrlSaverProvider,
      Provider<SwitchContourHttpUrlDataSource> urlSourceProvider) {
    return new SwitchContourUseCase_Factory(testApiRepoProvider, contourUrlSaverProvider, urlSourceProvider);
  }

  /**
   * Bypasses the providers entirely. The arguments are handed unchanged to the
   * SwitchContourUseCase constructor in the same order.
   */
  public static SwitchContourUseCase newInstance(TestApiRepo testApiRepo,
                                                 ContourUrlSaver contourUrlSaver,
                                                 SwitchContourHttpUrlDataSource urlSource) {
    return new SwitchContourUseCase(testApiRepo, contourUrlSaver, urlSource);
  }
}
