/*
 * Factory that exposes the KeyModule key string as a Dagger binding. get() calls provide(), which
 * forwards to InsuranceAdvantagesViewModel_HiltModules.KeyModule.provide() and checks the result
 * with Preconditions.checkNotNullFromProvides. create() returns one instance that is built on
 * first use, because the factory holds no state.
 */
package ru.dc.feature.insuranceAdvantages.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class InsuranceAdvantagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InsuranceAdvantagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(InsuranceAdvantagesViewModel_HiltModules.KeyModule.provide());
  }

  // The holder is loaded on the first call to create().
  private static final class InstanceHolder {
    private static final InsuranceAdvantagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InsuranceAdvantagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
