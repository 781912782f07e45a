/*
 * Holds a validity flag for each field of the second registration step form as Compose snapshot
 * state. A composable that reads a flag is recomposed when that flag is reassigned. Each
 * constructor argument only seeds the initial value, and every one defaults to false, so all
 * fields start invalid until they are updated.
 */
package ru.dc.feature.registration.secondStep.model.data.validation

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class RegSecondValidationData(
    validPassNumberInit: Boolean = false,
    validCodeInit: Boolean = false,
    validPassportIssueInit: Boolean = false,
    validPassportDateInit: Boolean = false,
    validBirthdayPlaceInit: Boolean = false,
    validSnilsInit: Boolean = false,
    validRegionInit: Boolean = false,
    validCityInit: Boolean = false,
    validStreetInit: Boolean = false,
    validHouseInit: Boolean = false,
    validRegionResidentInit: Boolean = false,
    validCityResidentInit: Boolean = false,
    validStreetResidentInit: Boolean = false,
    validHouseResidentInit: Boolean = false,
    validDateBeginInit: Boolean = false
) {
    var validPassNumber by mutableStateOf(validPassNumberInit)
    var validCode by mutableStateOf(validCodeInit)
    var validPassportIssue by mutableStateOf(validPassportIssueInit)
    var validPassportDate by mutableStateOf(validPassportDateInit)
    var validBirthdayPlace by mutableStateOf(validBirthdayPlaceInit)
    var validSnils by mutableStateOf(validSnilsInit)
    var validRegion by mutableStateOf(validRegionInit)
    var validCity by mutableStateOf(validCityInit)
    var validStreet by mutableStateOf(validStreetInit)
    var validHouse by mutableStateOf(validHouseInit)
    /**
     * The constructor parameters for the resident address are named field-then-Resident
     * (validRegionResidentInit), while these properties put Resident first, so named arguments
     * must use the parameter spelling.
     */
    var validResidentRegion by mutableStateOf(validRegionResidentInit)
    var validResidentCity by mutableStateOf(validCityResidentInit)
    var validResidentStreet by mutableStateOf(validStreetResidentInit)
    var validResidentHouse by mutableStateOf(validHouseResidentInit)
    var validDateBegin by mutableStateOf(validDateBeginInit)
}
