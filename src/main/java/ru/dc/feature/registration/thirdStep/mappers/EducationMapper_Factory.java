/*
 * Dagger factory that returns a new EducationMapper on every get, using its no-argument
 * constructor because the mapper has no dependencies.
 */
package ru.dc.feature.registration.thirdStep.mappers;

import dagger.internal.Factory;

public final class EducationMapper_Factory implements Factory<EducationMapper> {
  @Override
  public EducationMapper get() {
    return newInstance();
  }

  public static EducationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EducationMapper newInstance() {
    return new EducationMapper();
  }

  /**
   * The factory is stateless, so create always returns this single, lazily built instance.
   */
  private static final class InstanceHolder {
    private static final EducationMapper_Factory INSTANCE = new EducationMapper_Factory();
  }
}
