/*
 * Creates PostRegFiveStepMapper through its no-argument constructor. The factory itself has no
 * state, so one shared factory instance serves every caller of create.
 */
package ru.dc.feature.commonFeature.registerFive.mapper;

import dagger.internal.Factory;

public final class PostRegFiveStepMapper_Factory implements Factory<PostRegFiveStepMapper> {
  @Override
  public PostRegFiveStepMapper get() {
    return newInstance();
  }

  public static PostRegFiveStepMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PostRegFiveStepMapper newInstance() {
    return new PostRegFiveStepMapper();
  }

  /**
   * The holder defers building the shared factory until create is first used, relying on class
   * initialization, which the JVM runs once.
   */
  private static final class InstanceHolder {
    private static final PostRegFiveStepMapper_Factory INSTANCE = new PostRegFiveStepMapper_Factory();
  }
}
