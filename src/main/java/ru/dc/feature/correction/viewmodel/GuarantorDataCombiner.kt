/*
 * Builds one CorrectionGuarantorData from the work phone, contacts, guarantor predictions and
 * third-step validation values, as a suspend lambda that takes these four inputs in that order.
 */
package ru.dc.feature.correction.viewmodel

import ru.dc.feature.correction.model.CorrectionGuarantorData
import ru.dc.feature.correction.model.WorkPhoneData
import ru.dc.feature.registration.thirdStep.model.contacts.ContactsData
import ru.dc.feature.registration.thirdStep.model.data.RegThirdValidationData
import ru.dc.feature.registration.thirdStep.model.predictions.GuarantorsPredicts

/**
 * Each argument is stored unchanged in its matching field: predictsData becomes guarantorsPredicts
 * and validationData becomes validationThirdStepData.
 */
internal val guarantorDataCombiner: suspend (
    WorkPhoneData,
    ContactsData,
    GuarantorsPredicts,
    RegThirdValidationData
) -> CorrectionGuarantorData = {
        workPhoneData: WorkPhoneData,
        contactsData: ContactsData,
        predictsData: GuarantorsPredicts,
        validationData: RegThirdValidationData ->
    CorrectionGuarantorData(
        phoneData = workPhoneData,
        contactsUiData = contactsData,
        guarantorsPredicts = predictsData,
        validationThirdStepData = validationData
    )
}
