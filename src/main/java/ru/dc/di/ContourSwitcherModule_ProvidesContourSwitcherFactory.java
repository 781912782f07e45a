/*
 * Supplies a BaseUrl to Dagger by passing the Application from its provider to
 * ContourSwitcherModule.providesContourSwitcher, resolving the Application only when get is
 * called.
 */
package ru.dc.di;

import android.app.Application;

import com.ds.libs.contour_switcher.model.BaseUrl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContourSwitcherModule_ProvidesContourSwitcherFactory implements Factory<BaseUrl> {
  private final ContourSwitcherModule module;

  private final Provider<Application> applicationProvider;

  public ContourSwitcherModule_ProvidesContourSwitcherFactory(ContourSwitcherModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BaseUrl get() {
    return providesContourSwitcher(module, applicationProvider.get());
  }

  public static ContourSwitcherModule_ProvidesContourSwitcherFactory create(
      ContourSwitcherModule module, Provider<Application> applicationProvider) {
    return new ContourSwitcherModule_ProvidesContourSwitcherFactory(module, applicationProvider);
  }

  public static BaseUrl providesContourSwitcher(ContourSwitcherModule instance,
      Application application) {
    // A null BaseUrl from the module becomes a NullPointerException here instead of being returned
    // to whatever injects BaseUrl.
    return Preconditions.checkNotNullFromProvides(instance.providesContourSwitcher(application));
  }
}
