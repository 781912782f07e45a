/*
 * Fills the showCaseUseCase field of an existing ShowCaseInitializer rather than creating one.
 * injectMembers resolves the use case from the stored provider and delegates to
 * injectShowCaseUseCase, which assigns the field.
 */
package com.ds.libs.refusedTrafficShowcase;

import com.ds.libs.refusedTrafficShowcase.data.ShowCaseUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowCaseInitializer_MembersInjector implements MembersInjector<ShowCaseInitializer> {
  private final Provider<ShowCaseUseCase> showCaseUseCaseProvider;

  public ShowCaseInitializer_MembersInjector(Provider<ShowCaseUseCase> showCaseUseCaseProvider) {
    this.showCaseUseCaseProvider = showCaseUseCaseProvider;
  }

  public static MembersInjector<ShowCaseInitializer> create(
      Provider<ShowCaseUseCase> showCaseUseCaseProvider) {
    return new ShowCaseInitializer_MembersInjector(showCaseUseCaseProvider);
  }

  @Override
  public void injectMembers(ShowCaseInitializer instance) {
    // The provider is resolved on every injection, so injecting the same initializer twice
    // replaces the field value.
    injectShowCaseUseCase(instance, showCaseUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so showCaseUseCase in ShowCaseInitializer must not be private. A
   * null instance fails with NullPointerException at the assignment.
   */
  public static void injectShowCaseUseCase(ShowCaseInitializer instance,
      ShowCaseUseCase showCaseUseCase) {
    instance.showCaseUseCase = showCaseUseCase;
  }
}
