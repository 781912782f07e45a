/*
 * Holds a Provider of ContourTestApi and builds a new TestApiRepoImpl from it on every get() call.
 */
package com.ds.libs.contour_switcher.repository;

import com.ds.libs.contour_switcher.api.ContourTestApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TestApiRepoImpl_Factory implements Factory<TestApiRepoImpl> {
  private final Provider<ContourTestApi> contourTestApiProvider;

  public TestApiRepoImpl_Factory(Provider<ContourTestApi> contourTestApiProvider) {
    this.contourTestApiProvider = contourTestApiProvider;
  }

  @Override
  public TestApiRepoImpl get() {
    return newInstance(contourTestApiProvider.get());
  }

  public static TestApiRepoImpl_Factory create(Provider<ContourTestApi> contourTestApiProvider) {
    return new TestApiRepoImpl_Factory(contourTestApiProvider);
  }

  /**
   * A plain constructor call with no null check, usable without a factory instance.
   */
  public static TestApiRepoImpl newInstance(ContourTestApi contourTestApi) {
    return new TestApiRepoImpl(contourTestApi);
  }
}
