/*
 * Bundles work-phone data, contacts, guarantor predictions and third-step validation state into
 * one immutable value.
 */
package ru.dc.feature.correction.model

import ru.dc.feature.registration.thirdStep.model.contacts.ContactsData
import ru.dc.feature.registration.thirdStep.model.data.RegThirdValidationData
import ru.dc.feature.registration.thirdStep.model.predictions.GuarantorsPredicts

/**
 * Each part defaults to its own no-argument instance and reuses registration third-step models;
 * replace a single part with copy() and keep the rest.
 */
data class CorrectionGuarantorData(
    val phoneData: WorkPhoneData = WorkPhoneData(),
    val contactsUiData: ContactsData = ContactsData(),
    val guarantorsPredicts: GuarantorsPredicts = GuarantorsPredicts(),
    val validationThirdStepData: RegThirdValidationData = RegThirdValidationData(),
)
