/*
 * Supplies ConfirmMapper by calling provideConfirmMapper on the stored ConfirmModule. The mapper
 * needs no inputs, so the module is the only state this factory holds.
 */
package ru.dc.feature.commonFeature.confirm.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.dc.feature.commonFeature.confirm.mapper.ConfirmMapper;

public final class ConfirmModule_ProvideConfirmMapperFactory implements Factory<ConfirmMapper> {
  private final ConfirmModule module;

  public ConfirmModule_ProvideConfirmMapperFactory(ConfirmModule module) {
    this.module = module;
  }

  @Override
  public ConfirmMapper get() {
    return provideConfirmMapper(module);
  }

  public static ConfirmModule_ProvideConfirmMapperFactory create(ConfirmModule module) {
    return new ConfirmModule_ProvideConfirmMapperFactory(module);
  }

  public static ConfirmMapper provideConfirmMapper(ConfirmModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideConfirmMapper());
  }
}
