/*
 * Holds the resident-address fields of the second registration step as Compose snapshot state.
 * Each field starts from a constructor argument that defaults to an empty string or false.
 */
package ru.dc.feature.registration.secondStep.model.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ResidentAddressUiData(
    residentRegionInit: String = "",
    residentAreaInit: String = "",
    residentCityInit: String = "",
    residentStreetInit: String = "",
    residentHouseInit: String = "",
    residentBodyInit: String = "",
    residentFlatInit: String = "",
    residentPostalCodeInit: String = "",
    livingByRegInit: Boolean = false
) {
    /**
     * Each property delegates to mutableStateOf, so an assignment recomposes any composable that
     * reads it. The Init arguments only set the starting values.
     */
    var residentRegion: String by mutableStateOf(residentRegionInit)
    var residentArea: String by mutableStateOf(residentAreaInit)
    var residentCity: String by mutableStateOf(residentCityInit)
    var residentStreet: String by mutableStateOf(residentStreetInit)
    var residentHouse: String by mutableStateOf(residentHouseInit)
    var residentBody: String by mutableStateOf(residentBodyInit)
    var residentFlat: String by mutableStateOf(residentFlatInit)
    var livingByReg: Boolean by mutableStateOf(livingByRegInit)
    var residentPostalCode: String by mutableStateOf(residentPostalCodeInit)
}
