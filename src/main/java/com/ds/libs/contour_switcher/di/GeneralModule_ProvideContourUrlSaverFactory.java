/*
 * Supplies ContourUrlSaver by resolving a Context and a SwitchContourHttpUrl from their providers
 * and handing them to the module. In the document's component this factory is wrapped in
 * DoubleCheck, so get here runs at most once per component there. A null result from the module is
 * rejected.
 */
package com.ds.libs.contour_switcher.di;

import android.content.Context;

import com.ds.libs.contour_switcher.model.SwitchContourHttpUrl;
import com.ds.libs.contour_switcher.repository.ContourUrlSaver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GeneralModule_ProvideContourUrlSaverFactory implements Factory<ContourUrlSaver> {
  // The module and the two providers are stored untouched. Nothing is resolved until get runs.
  private final GeneralModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SwitchContourHttpUrl> switchContourHttpUrlProvider;

  public GeneralModule_ProvideContourUrlSaverFactory(GeneralModule module,
      Provider<Context> contextProvider,
      Provider<SwitchContourHttpUrl> switchContourHttpUrlProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.switchContourHttpUrlProvider = switchContourHttpUrlProvider;
  }

  // Resolves both providers on every call and builds a new saver each time. Any single-instance
  // behaviour comes from the wrapper, not from this method.
  @Override
  public ContourUrlSaver get() {
    return provideContourUrlSaver(module, contextProvider.get(), switchContourHttpUrlProvider.get());
  }

  public static GeneralModule_ProvideContourUrlSaverFactory create(GeneralModule module,
      Provider<Context> contextProvider,
      Provider<SwitchContourHttpUrl> switchContourHttpUrlProvider) {
    return new GeneralModule_ProvideContourUrlSaverFactory(module, contextProvider, switchContourHttpUrlProvider);
  }

  // Throws a NullPointerException if the module returns null, so consumers never receive a null
  // saver.
  public static ContourUrlSaver provideContourUrlSaver(GeneralModule instance, Context context,
      SwitchContourHttpUrl switchContourHttpUrl) {
    return Preconditions.checkNotNullFromProvides(instance.provideContourUrlSaver(context, switchContourHttpUrl));
  }
}
