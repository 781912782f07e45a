/*
 * Bundles the five injected list mappers into one data class, so a consumer receives them as a
 * single dependency.
 */
package ru.dc.feature.registration.thirdStep.mappers

import javax.inject.Inject

data class SpinnersMappers @Inject constructor(
    val guarantorIncomeMapper: GuarantorIncomeMapper,
    val guarantorResidenceMapper: GuarantorResidenceMapper,
    val educationMapper: EducationMapper,
    val loanPurposeMapper: LoanPurposeMapper,
    val lastWorkLengthMapper: LastWorkLengthMapper,
)
