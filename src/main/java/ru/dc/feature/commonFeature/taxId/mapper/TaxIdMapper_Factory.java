/*
 * Builds a new TaxIdMapper on each get(). The factory needs no dependencies, so create() returns
 * one shared factory instance.
 */
package ru.dc.feature.commonFeature.taxId.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TaxIdMapper_Factory implements Factory<TaxIdMapper> {
  @Override
  public TaxIdMapper get() {
    return newInstance();
  }

  public static TaxIdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TaxIdMapper newInstance() {
    return new TaxIdMapper();
  }

  // The holder class delays creating the shared factory until create() first runs, and JVM class
  // initialization makes that thread-safe.
  private static final class InstanceHolder {
    private static final TaxIdMapper_Factory INSTANCE = new TaxIdMapper_Factory();
  }
}
