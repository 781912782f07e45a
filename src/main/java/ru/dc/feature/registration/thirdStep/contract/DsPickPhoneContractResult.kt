/*
 * Pairs the requested contact slot with the Uri returned by the picker.
 */
package ru.dc.feature.registration.thirdStep.contract

import android.net.Uri
import ru.dc.feature.registration.thirdStep.model.ContactPick

data class DsPickPhoneContractResult(
    val id: ContactPick,
    val uri: Uri
)
