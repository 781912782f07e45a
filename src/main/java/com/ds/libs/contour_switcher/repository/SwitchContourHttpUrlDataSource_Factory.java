/*
 * Builds a SwitchContourHttpUrlDataSource by calling its constructor with a SwitchContourHttpUrl
 * and a TestPath resolved from Providers. It yields the same type as the use-case module's
 * data-source factory but bypasses that module entirely. Each get() returns a new object and keeps
 * none.
 */
package com.ds.libs.contour_switcher.repository;

import com.ds.libs.contour_switcher.model.SwitchContourHttpUrl;
import com.ds.libs.contour_switcher.model.test.TestPath;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SwitchContourHttpUrlDataSource_Factory implements Factory<SwitchContourHttpUrlDataSource> {
  private final Provider<SwitchContourHttpUrl> switchContourHttpUrlProvider;

  private final Provider<TestPath> testPathProvider;

  public SwitchContourHttpUrlDataSource_Factory(
      Provider<SwitchContourHttpUrl> switchContourHttpUrlProvider,
      Provider<TestPath> testPathProvider) {
    this.switchContourHttpUrlProvider = switchContourHttpUrlProvider;
    this.testPathProvider = testPathProvider;
  }

  @Override
  public SwitchContourHttpUrlDataSource get() {
    // The URL provider is queried before the TestPath provider, and both are queried at call time
    // rather than at construction.
    return newInstance(switchContourHttpUrlProvider.get(), testPathProvider.get());
  }

  public static SwitchContourHttpUrlDataSource_Factory create(
      Provider<SwitchContourHttpUrl> switchContourHttpUrlProvider,
      Provider<TestPath> testPathProvider) {
    return new SwitchContourHttpUrlDataSource_Factory(switchContourHttpUrlProvider, testPathProvider);
  }

  /**
   * A direct constructor call, so no null check is needed on the result.
   */
  public static SwitchContourHttpUrlDataSource newInstance(
      SwitchContourHttpUrl switchContourHttpUrl, TestPath testPath) {
    return new SwitchContourHttpUrlDataSource(switchContourHttpUrl, testPath);
  }
}
