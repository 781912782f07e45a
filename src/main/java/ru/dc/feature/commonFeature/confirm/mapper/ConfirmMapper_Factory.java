/*
 * Supplies ConfirmMapper objects, which need no dependencies: create() hands out one shared
 * factory, while get() builds a new mapper on each call.
 */
package ru.dc.feature.commonFeature.confirm.mapper;

import dagger.internal.Factory;

public final class ConfirmMapper_Factory implements Factory<ConfirmMapper> {
  @Override
  public ConfirmMapper get() {
    return newInstance();
  }

  public static ConfirmMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmMapper newInstance() {
    return new ConfirmMapper();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder class delays building the shared factory until create() first runs.
     */
    private static final ConfirmMapper_Factory INSTANCE = new ConfirmMapper_Factory();
  }
}
