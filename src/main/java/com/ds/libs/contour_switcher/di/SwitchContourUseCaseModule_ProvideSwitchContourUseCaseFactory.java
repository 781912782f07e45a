/*
 * Supplies a SwitchContourUseCase by passing three inputs into the use-case module's
 * provideSwitchContourUseCase: a TestApiRepo, a ContourUrlSaver and a
 * SwitchContourHttpUrlDataSource. The TestApiRepo is requested by that type, not as the
 * TestApiRepoImpl that TestApiRepoImpl_Factory returns. The module's return value is null-checked
 * before it is handed out.
 */
package com.ds.libs.contour_switcher.di;

import com.ds.libs.contour_switcher.repository.ContourUrlSaver;
import com.ds.libs.contour_switcher.repository.SwitchContourHttpUrlDataSource;
import com.ds.libs.contour_switcher.repository.TestApiRepo;
import com.ds.libs.contour_switcher.usecase.SwitchContourUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchContourUseCaseModule_ProvideSwitchContourUseCaseFactory implements Factory<SwitchContourUseCase> {
  private final SwitchContourUseCaseModule module;

  private final Provider<TestApiRepo> testApiRepoProvider;

  private final Provider<ContourUrlSaver> contourUrlSaverProvider;

  private final Provider<SwitchContourHttpUrlDataSource> urlSourceProvider;

  public SwitchContourUseCaseModule_ProvideSwitchContourUseCaseFactory(
      SwitchContourUseCaseModule module, Provider<TestApiRepo> testApiRepoProvider,
      Provider<ContourUrlSaver> contourUrlSaverProvider,
      Provider<SwitchContourHttpUrlDataSource> urlSourceProvider) {
    this.module = module;
    this.testApiRepoProvider = testApiRepoProvider;
    this.contourUrlSaverProvider = contourUrlSaverProvider;
    this.urlSourceProvider = urlSourceProvider;
  }

  @Override
  public SwitchContourUseCase get() {
    // All three Providers are asked again on every call, in argument order: the repo, then the
    // saver, then the URL source. This class holds no reference to an earlier use case.
    return provideSwitchContourUseCase(module, testApiRepoProvider.get(), contourUrlSaverProvider.get(), urlSourceProvider.get());
  }

  public static SwitchContourUseCaseModule_ProvideSwitchContourUseCaseFactory create(
      SwitchContourUseCaseModule module, Provider<TestApiRepo> testApiRepoProvider,
      Provider<ContourUrlSaver> contourUrlSaverProvider,
      Provider<SwitchContourHttpUrlDataSource> urlSourceProvider) {
    return new SwitchContourUseCaseModule_ProvideSwitchContourUseCaseFactory(module, testApiRepoProvider, contourUrlSaverProvider, urlSourceProvider);
  }

  /**
   * Static form taking ready-made dependencies. checkNotNullFromProvides turns a null from the
   * module into a NullPointerException at this point rather than later in a caller.
   */
  public static SwitchContourUseCase provideSwitchContourUseCase(SwitchContourUseCaseModule instance,
      TestApiRepo testApiRepo, ContourUrlSaver contourUrlSaver,
      SwitchContourHttpUrlDataSource urlSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideSwitchContourUseCase(testApiRepo, contourUrlSaver, urlSource));
  }
}
