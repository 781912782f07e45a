/*
 * Dagger factory that makes a new FaqMapper on each get() call and needs no dependencies; create()
 * always returns one shared factory.
 */
package ru.dc.feature.faq.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FaqMapper_Factory implements Factory<FaqMapper> {
  @Override
  public FaqMapper get() {
    return newInstance();
  }

  public static FaqMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FaqMapper newInstance() {
    return new FaqMapper();
  }

  // The holder class builds the single factory the first time create() reads INSTANCE.
  private static final class InstanceHolder {
    private static final FaqMapper_Factory INSTANCE = new FaqMapper_Factory();
  }
}
