/*
 * Supplies PostRegFiveStepMapper by calling the no-argument provider method on the held
 * PostRegFiveStepModule. get delegates to the static helper, which calls the module and fails fast
 * on a null result.
 */
package ru.dc.feature.commonFeature.registerFive.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.dc.feature.commonFeature.registerFive.mapper.PostRegFiveStepMapper;

public final class PostRegFiveStepModule_ProvidePostRegFiveStepMapperFactory implements Factory<PostRegFiveStepMapper> {
  private final PostRegFiveStepModule module;

  public PostRegFiveStepModule_ProvidePostRegFiveStepMapperFactory(PostRegFiveStepModule module) {
    this.module = module;
  }

  @Override
  public PostRegFiveStepMapper get() {
    return providePostRegFiveStepMapper(module);
  }

  public static PostRegFiveStepModule_ProvidePostRegFiveStepMapperFactory create(
      PostRegFiveStepModule module) {
    return new PostRegFiveStepModule_ProvidePostRegFiveStepMapperFactory(module);
  }

  public static PostRegFiveStepMapper providePostRegFiveStepMapper(PostRegFiveStepModule instance) {
    // No inputs are needed beyond the module given at construction, and each call invokes the
    // module method again.
    return Preconditions.checkNotNullFromProvides(instance.providePostRegFiveStepMapper());
  }
}
