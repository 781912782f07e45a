/*
 * Supplies SimplifiedProlongationMapper objects, which need no dependencies, so create() hands out
 * one shared factory while each get() builds a fresh mapper.
 */
package ru.dc.feature.commonFeature.simplifiedProlongation.mapper;

import dagger.internal.Factory;

public final class SimplifiedProlongationMapper_Factory implements Factory<SimplifiedProlongationMapper> {
  @Override
  public SimplifiedProlongationMapper get() {
    return newInstance();
  }

  public static SimplifiedProlongationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SimplifiedProlongationMapper newInstance() {
    return new SimplifiedProlongationMapper();
  }

  /**
   * The JVM initialises this holder class, and so creates INSTANCE, only when create() first
   * touches it.
   */
  private static final class InstanceHolder {
    private static final SimplifiedProlongationMapper_Factory INSTANCE = new SimplifiedProlongationMapper_Factory();
  }
}
