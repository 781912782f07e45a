/*
 * Creates FourthRegStepMapper objects, which need no dependencies, through one shared factory
 * instance.
 */
package ru.dc.feature.registration.fourthStep.mapper;

import dagger.internal.Factory;

public final class FourthRegStepMapper_Factory implements Factory<FourthRegStepMapper> {
  @Override
  public FourthRegStepMapper get() {
    return newInstance();
  }

  public static FourthRegStepMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FourthRegStepMapper newInstance() {
    return new FourthRegStepMapper();
  }

  /**
   * The holder class defers building the single factory until create first reads INSTANCE, and the
   * JVM initialises it only once, even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final FourthRegStepMapper_Factory INSTANCE = new FourthRegStepMapper_Factory();
  }
}
