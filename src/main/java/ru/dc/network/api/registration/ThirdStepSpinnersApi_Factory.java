/*
 * Builds ThirdStepSpinnersApi for Dagger from five other API objects: guarantor income, guarantor
 * residence, education, loan purpose and last work length. Unlike the other factories in this
 * package it takes no HttpClient or DSApiCallWrapper; it only gathers the five resolved API
 * objects and passes them to the constructor through newInstance.
 */
package ru.dc.network.api.registration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdStepSpinnersApi_Factory implements Factory<ThirdStepSpinnersApi> {
  /**
   * Each of the five providers has a distinct type, so the fields cannot be swapped by mistake;
   * they are listed in constructor parameter order.
   */
  private final Provider<GuarantorIncomeApi> guarantorIncomeApiProvider;

  private final Provider<GuarantorResidenceApi> guarantorResidenceApiProvider;

  private final Provider<EducationApi> educationApiProvider;

  private final Provider<LoanPurposeApi> loanPurposeApiProvider;

  private final Provider<LastWorkLengthApi> lastWorkLengthApiProvider;

  public ThirdStepSpinnersApi_Factory(Provider<GuarantorIncomeApi> guarantorIncomeApiProvider,
      Provider<GuarantorResidenceApi> guarantorResidenceApiProvider,
      Provider<EducationApi> educationApiProvider, Provider<LoanPurposeApi> loanPurposeApiProvider,
      Provider<LastWorkLengthApi> lastWorkLengthApiProvider) {
    this.guarantorIncomeApiProvider = guarantorIncomeApiProvider;
    this.guarantorResidenceApiProvider = guarantorResidenceApiProvider;
    this.educationApiProvider = educationApiProvider;
    this.loanPurposeApiProvider = loanPurposeApiProvider;
    this.lastWorkLengthApiProvider = lastWorkLengthApiProvider;
  }

  @Override
  public ThirdStepSpinnersApi get() {
    // Resolves the five providers left to right, income, residence, education, loan purpose, then
    // last work length, before constructing; an exception from any provider stops the rest and no
    // ThirdStepSpinnersApi is created.
    return newInstance(guarantorIncomeApiProvider.get(), guarantorResidenceApiProvider.get(), educationApiProvider.get(), loanPurposeApiProvider.get(), lastWorkLengthApiProvider.get());
  }

  public static ThirdStepSpinnersApi_Factory create(
      Provider<GuarantorIncomeApi> guarantorIncomeApiProvider,
      Provider<GuarantorResidenceApi> guarantorResidenceApiProvider,
      Provider<EducationApi> educationApiProvider, Provider<LoanPurposeApi> loanPurposeApiProvider,
      Provider<LastWorkLengthApi> lastWorkLengthApiProvider) {
    return new ThirdStepSpinnersApi_Factory(guarantorIncomeApiProvider, guarantorResidenceApiProvider, educationApiProvider, loanPurposeApiProvider, lastWorkLengthApiProvider);
  }

  /**
   * Accepts the five APIs directly, so a caller that already holds them can build a
   * ThirdStepSpinnersApi without any providers.
   */
  public static ThirdStepSpinnersApi newInstance(GuarantorIncomeApi guarantorIncomeApi,
      GuarantorResidenceApi guarantorResidenceApi, EducationApi educationApi,
      LoanPurposeApi loanPurposeApi, LastWorkLengthApi lastWorkLengthApi) {
    return new ThirdStepSpinnersApi(guarantorIncomeApi, guarantorResidenceApi, educationApi, loanPurposeApi, lastWorkLengthApi);
  }
}
