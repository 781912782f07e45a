/*
 * Bundles the suggestion lists for work, education, guarantors, loan purpose and work length, each
 * defaulting to empty. Three getters turn the education, loan purpose and work length lists into
 * lists of titles.
 */
package ru.dc.feature.registration.thirdStep.model.predictions

import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.EducationModel
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.LoanPurposeModel
import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.WorkOrganisation
import ru.dc.feature.registration.thirdStep.model.workInfo.LastWorkLengthModel

data class PredictionsData(
    val workPredictions:List<WorkOrganisation> = emptyList(),
    val educationPredicts:List<EducationModel> = emptyList(),
    val guarantorsPredicts:GuarantorsPredicts = GuarantorsPredicts(),
    val loanPurposePredicts:List<LoanPurposeModel> = emptyList(),
    val workLengthPredictions:List<LastWorkLengthModel> = emptyList(),
){
    /**
     * Null titles are dropped. If nothing is left, either because the list is empty or because
     * every title is null, the result is the one-item list ["Stub!"], so it is never empty. All
     * three getters work this way and are recomputed on each read.
     */
    val onlyTitleFromEducationList get() = educationPredicts.mapNotNull { it.title }.ifEmpty { listOf("Stub!") }
    val onlyTitleFromLoanPurposeList get() = loanPurposePredicts.mapNotNull { it.title }.ifEmpty { listOf("Stub!") }
    val onlyTitleFromLoanWorkList get() = workLengthPredictions.mapNotNull { it.title }.ifEmpty { listOf("Stub!") }
}
