/*
 * Supplies CustomContourUseCase to the object graph by pulling a SwitchContourUseCase and a
 * ContourUrlSaver from their providers and passing both to the module's provide method. The static
 * helper rejects a null result, so a module that returns null fails at injection time rather than
 * later.
 */
package com.ds.libs.contour_switcher.di;

import com.ds.libs.contour_switcher.repository.ContourUrlSaver;
import com.ds.libs.contour_switcher.usecase.CustomContourUseCase;
import com.ds.libs.contour_switcher.usecase.SwitchContourUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomContourUseCaseModule_ProvideCustomContourUseCaseFactory implements Factory<CustomContourUseCase> {
  // The module instance whose provideCustomContourUseCase method actually builds the use case.
  // Both providers are resolved only when get is called.
  private final CustomContourUseCaseModule module;

  private final Provider<SwitchContourUseCase> switchContourUseCaseProvider;

  private final Provider<ContourUrlSaver> contourUrlSaverProvider;

  public CustomContourUseCaseModule_ProvideCustomContourUseCaseFactory(
      CustomContourUseCaseModule module, Provider<SwitchContourUseCase> switchContourUseCaseProvider,
      Provider<ContourUrlSaver> contourUrlSaverProvider) {
    this.module = module;
    this.switchContourUseCaseProvider = switchContourUseCaseProvider;
    this.contourUrlSaverProvider = contourUrlSaverProvider;
  }

  // Asks both providers for values on each call and returns whatever the module builds from them.
  // No instance is cached here.
  @Override
  public CustomContourUseCase get() {
    return provideCustomContourUseCase(module, switchContourUseCaseProvider.get(), contourUrlSaverProvider.get());
  }

  public static CustomContourUseCaseModule_ProvideCustomContourUseCaseFactory create(
      CustomContourUseCaseModule module, Provider<SwitchContourUseCase> switchContourUseCaseProvider,
      Provider<ContourUrlSaver> contourUrlSaverProvider) {
    return new CustomContourUseCaseModule_ProvideCustomContourUseCaseFactory(module, switchContourUseCaseProvider, contourUrlSaverProvider);
  }

  // Fails with a NullPointerException if the module method returns null, so callers never receive
  // a null use case.
  public static CustomContourUseCase provideCustomContourUseCase(CustomContourUseCaseModule instance,
      SwitchContourUseCase switchContourUseCase, ContourUrlSaver contourUrlSaver) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomContourUseCase(switchContourUseCase, contourUrlSaver));
  }
}
