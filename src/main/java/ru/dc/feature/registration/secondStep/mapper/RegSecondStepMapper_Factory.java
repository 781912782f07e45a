/*
 * Creates RegSecondStepMapper, which takes no dependencies. The factory keeps no state, so
 * create() returns one shared factory while get() still builds a new mapper on each call.
 */
package ru.dc.feature.registration.secondStep.mapper;

import dagger.internal.Factory;

public final class RegSecondStepMapper_Factory implements Factory<RegSecondStepMapper> {
  @Override
  public RegSecondStepMapper get() {
    return newInstance();
  }

  public static RegSecondStepMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegSecondStepMapper newInstance() {
    return new RegSecondStepMapper();
  }

  /**
   * Lazy holder: INSTANCE is built when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final RegSecondStepMapper_Factory INSTANCE = new RegSecondStepMapper_Factory();
  }
}
