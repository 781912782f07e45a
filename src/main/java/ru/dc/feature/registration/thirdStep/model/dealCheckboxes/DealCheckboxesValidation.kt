/*
 * One error flag per deal checkbox or radio group; every flag defaults to false, meaning no error.
 */
package ru.dc.feature.registration.thirdStep.model.dealCheckboxes

data class DealCheckboxesValidation(
    val mainCheckboxIsError:Boolean = false,
    val signatureIsError:Boolean = false,
    val reportIsError:Boolean = false,
    val personalDataIsError:Boolean = false,
    val rightsRadioIsError:Boolean = false,
    val addsIsError:Boolean = false
)
