/*
 * Provides RegThirdStepMapper to Dagger without any dependencies; get and newInstance both return
 * a freshly constructed mapper on every call.
 */
package ru.dc.feature.registration.thirdStep.mappers;

import dagger.internal.Factory;

public final class RegThirdStepMapper_Factory implements Factory<RegThirdStepMapper> {
  @Override
  public RegThirdStepMapper get() {
    return newInstance();
  }

  public static RegThirdStepMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegThirdStepMapper newInstance() {
    return new RegThirdStepMapper();
  }

  /**
   * Lazily initialised shared instance; the factory has no fields, so reusing it across callers is
   * harmless.
   */
  private static final class InstanceHolder {
    private static final RegThirdStepMapper_Factory INSTANCE = new RegThirdStepMapper_Factory();
  }
}
