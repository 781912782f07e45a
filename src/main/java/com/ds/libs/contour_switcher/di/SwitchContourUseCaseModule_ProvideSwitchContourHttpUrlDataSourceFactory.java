/*
 * Creates a SwitchContourHttpUrlDataSource through the use-case module's provider method, using a
 * SwitchContourHttpUrl and a TestPath taken from their Providers.
 * SwitchContourHttpUrlDataSource_Factory calls the constructor directly, but this route goes
 * through the module, so whatever that method does with the two inputs applies here. Each get()
 * resolves both inputs afresh and calls the module, and a null result throws NullPointerException.
 */
package com.ds.libs.contour_switcher.di;

import com.ds.libs.contour_switcher.model.SwitchContourHttpUrl;
import com.ds.libs.contour_switcher.model.test.TestPath;
import com.ds.libs.contour_switcher.repository.SwitchContourHttpUrlDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchContourUseCaseModule_ProvideSwitchContourHttpUrlDataSourceFactory implements Factory<SwitchContourHttpUrlDataSource> {
  private final SwitchContourUseCaseModule module;

  private final Provider<SwitchContourHttpUrl> switchContourHttpUrlProvider;

  private final Provider<TestPath> testPathProvider;

  public SwitchContourUseCaseModule_ProvideSwitchContourHttpUrlDataSourceFactory(
      SwitchContourUseCaseModule module,
      Provider<SwitchContourHttpUrl> switchContourHttpUrlProvider,
      Provider<TestPath> testPathProvider) {
    this.module = module;
    this.switchContourHttpUrlProvider = switchContourHttpUrlProvider;
    this.testPathProvider = testPathProvider;
  }

  @Override
  public SwitchContourHttpUrlDataSource get() {
    // The URL is resolved before the TestPath, following left-to-right argument evaluation, and
    // both are fetched only when get() runs.
    return provideSwitchContourHttpUrlDataSource(module, switchContourHttpUrlProvider.get(), testPathProvider.get());
  }

  public static SwitchContourUseCaseModule_ProvideSwitchContourHttpUrlDataSourceFactory create(
      SwitchContourUseCaseModule module,
      Provider<SwitchContourHttpUrl> switchContourHttpUrlProvider,
      Provider<TestPath> testPathProvider) {
    return new SwitchContourUseCaseModule_ProvideSwitchContourHttpUrlDataSourceFactory(module, switchContourHttpUrlProvider, testPathProvider);
  }

  /**
   * Static path for callers that already hold both values. It skips the Providers but keeps the
   * same null check on the module's result.
   */
  public static SwitchContourHttpUrlDataSource provideSwitchContourHttpUrlDataSource(
      SwitchContourUseCaseModule instance, SwitchContourHttpUrl switchContourHttpUrl,
      TestPath testPath) {
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchContourHttpUrlDataSource(switchContourHttpUrl, testPath));
  }
}
