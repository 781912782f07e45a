/*
 * Assembles SpinnersMappers for Dagger from five separate mappers: guarantor income, guarantor
 * residence, education, loan purpose and last work length. Each mapper arrives through its own
 * provider. The get method resolves all five and passes them to newInstance, the only place that
 * calls the SpinnersMappers constructor, so both construction paths produce the object the same
 * way.
 */
package ru.dc.feature.registration.thirdStep.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpinnersMappers_Factory implements Factory<SpinnersMappers> {
  /**
   * The mappers are held as providers, so nothing is built until get is called.
   */
  private final Provider<GuarantorIncomeMapper> guarantorIncomeMapperProvider;

  private final Provider<GuarantorResidenceMapper> guarantorResidenceMapperProvider;

  private final Provider<EducationMapper> educationMapperProvider;

  private final Provider<LoanPurposeMapper> loanPurposeMapperProvider;

  private final Provider<LastWorkLengthMapper> lastWorkLengthMapperProvider;

  public SpinnersMappers_Factory(Provider<GuarantorIncomeMapper> guarantorIncomeMapperProvider,
      Provider<GuarantorResidenceMapper> guarantorResidenceMapperProvider,
      Provider<EducationMapper> educationMapperProvider,
      Provider<LoanPurposeMapper> loanPurposeMapperProvider,
      Provider<LastWorkLengthMapper> lastWorkLengthMapperProvider) {
    this.guarantorIncomeMapperProvider = guarantorIncomeMapperProvider;
    this.guarantorResidenceMapperProvider = guarantorResidenceMapperProvider;
    this.educationMapperProvider = educationMapperProvider;
    this.loanPurposeMapperProvider = loanPurposeMapperProvider;
    this.lastWorkLengthMapperProvider = lastWorkLengthMapperProvider;
  }

  @Override
  public SpinnersMappers get() {
    // Each get produces a new SpinnersMappers, with the providers called in declaration order. For
    // unscoped bindings, each provider call also yields new mapper objects.
    return newInstance(guarantorIncomeMapperProvider.get(), guarantorResidenceMapperProvider.get(), educationMapperProvider.get(), loanPurposeMapperProvider.get(), lastWorkLengthMapperProvider.get());
  }

  /**
   * Returns a fresh factory on every call because it carries its own providers, unlike the shared
   * singletons of the parameterless mapper factories.
   */
  public static SpinnersMappers_Factory create(
      Provider<GuarantorIncomeMapper> guarantorIncomeMapperProvider,
      Provider<GuarantorResidenceMapper> guarantorResidenceMapperProvider,
      Provider<EducationMapper> educationMapperProvider,
      Provider<LoanPurposeMapper> loanPurposeMapperProvider,
      Provider<LastWorkLengthMapper> lastWorkLengthMapperProvider) {
    return new SpinnersMappers_Factory(guarantorIncomeMapperProvider, guarantorResidenceMapperProvider, educationMapperProvider, loanPurposeMapperProvider, lastWorkLengthMapperProvider);
  }

  /**
   * Lets code that already holds the five mappers build the aggregate directly, without a factory
   * or providers.
   */
  public static SpinnersMappers newInstance(GuarantorIncomeMapper guarantorIncomeMapper,
      GuarantorResidenceMapper guarantorResidenceMapper, EducationMapper educationMapper,
      LoanPurposeMapper loanPurposeMapper, LastWorkLengthMapper lastWorkLengthMapper) {
    return new SpinnersMappers(guarantorIncomeMapper, guarantorResidenceMapper, educationMapper, loanPurposeMapper, lastWorkLengthMapper);
  }
}
