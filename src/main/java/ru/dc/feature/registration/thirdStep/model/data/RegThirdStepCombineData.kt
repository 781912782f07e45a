/*
 * Groups the five sub-models of the third registration step, and each one defaults to a fresh
 * instance per construction.
 */
package ru.dc.feature.registration.thirdStep.model.data

import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.AdditionalInfoAndCreditsData
import ru.dc.feature.registration.thirdStep.model.contacts.ContactsData
import ru.dc.feature.registration.thirdStep.model.predictions.PredictionsData
import ru.dc.feature.registration.thirdStep.model.workInfo.WorkInfoData

/**
 * copy() keeps the same sub-model references, so a copy shares the mutable contact state with its
 * original, and edits to those fields never change equality.
 */
data class RegThirdStepCombineData(
    val contactsUiData: ContactsData = ContactsData(),
    val additionalInfoAndCreditsData: AdditionalInfoAndCreditsData = AdditionalInfoAndCreditsData(),
    val workInfoData: WorkInfoData = WorkInfoData(),
    val validationData: RegThirdValidationData = RegThirdValidationData(),
    val predictionsData: PredictionsData = PredictionsData()
)
