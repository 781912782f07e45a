/*
 * Bundles five injected APIs behind one constructor, so a caller can receive them all as one
 * dependency; it makes no calls of its own.
 */
package ru.dc.network.api.registration

import javax.inject.Inject

data class ThirdStepSpinnersApi
@Inject constructor(
    val guarantorIncomeApi: GuarantorIncomeApi,
    val guarantorResidenceApi: GuarantorResidenceApi,
    val educationApi: EducationApi,
    val loanPurposeApi: LoanPurposeApi,
    val lastWorkLengthApi: LastWorkLengthApi
)
