/*
 * Supplies new ApplicationsMapper objects, which need no dependencies, through one shared factory.
 */
package ru.dc.feature.commonFeature.applications.mapper;

import dagger.internal.Factory;

public final class ApplicationsMapper_Factory implements Factory<ApplicationsMapper> {
  @Override
  public ApplicationsMapper get() {
    return newInstance();
  }

  public static ApplicationsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationsMapper newInstance() {
    return new ApplicationsMapper();
  }

  /**
   * The JVM initialises this nested class only when create first touches it, which gives lazy,
   * thread-safe creation of the single shared factory.
   */
  private static final class InstanceHolder {
    private static final ApplicationsMapper_Factory INSTANCE = new ApplicationsMapper_Factory();
  }
}
