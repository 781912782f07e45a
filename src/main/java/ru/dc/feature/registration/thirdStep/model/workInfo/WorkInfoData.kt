/*
 * Holds editable work-information fields as Compose snapshot state, seeded once from the
 * constructor values, so composables reading them recompose whenever a field changes.
 */
package ru.dc.feature.registration.thirdStep.model.workInfo

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

data class WorkInfoData(
    private val pensionerCheckInit: Boolean = false,
    private val idleCheckInit: Boolean = false,
    private val workPlaceInit: String = "",
    private val workAddressInit: String = "",
    private val contactWorkPhoneInit: String = "",
    private val postInit: String = "",
    private val workLengthInit: String = "",
    private val incomeInit: String = ""
) {
    /**
     * The Init parameters only seed this state: equals, hashCode and copy use those parameters,
     * not the current edited values, so copy drops any edits.
     */
    var isPensionerChecked by mutableStateOf(pensionerCheckInit)
    var isIdleChecked by mutableStateOf(idleCheckInit)
    var workPlace by mutableStateOf(workPlaceInit)
    var workAddress by mutableStateOf(workAddressInit)
    var contactWorkPhone by mutableStateOf(contactWorkPhoneInit)
    var post by mutableStateOf(postInit)
    var income by mutableStateOf(incomeInit)
    var workLength by mutableStateOf(workLengthInit)
}
