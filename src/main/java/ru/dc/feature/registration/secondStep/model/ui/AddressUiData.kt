/*
 * Keeps nine address text fields as Compose snapshot state for the UI to read and edit. Each
 * property wraps its own private MutableState, so reading it inside a composable subscribes to
 * changes and assigning it triggers recomposition. Every field starts as an empty string unless an
 * initial value is passed, and no value is checked or formatted here.
 */
package ru.dc.feature.registration.secondStep.model.ui

import androidx.compose.runtime.mutableStateOf

class AddressUiData(
    regionInit: String = "",
    areaInit: String = "",
    cityInit: String = "",
    streetInit: String = "",
    houseInit: String = "",
    bodyInit: String = "",
    flatInit: String = "",
    regBeginInit: String = "",
    postalCodeInit: String = ""
) {
    /**
     * The Init parameters only seed each state. After construction, values change only through
     * assignments to the properties.
     */
    private var regionState = mutableStateOf(regionInit)
    var region
        get() = regionState.value
        set(value) { regionState.value = value }

    private var areaState = mutableStateOf(areaInit)
    var area
        get() = areaState.value
        set(value) { areaState.value = value }

    private var cityState = mutableStateOf(cityInit)
    var city
        get() = cityState.value
        set(value) { cityState.value = value }

    private var streetState = mutableStateOf(streetInit)
    var street
        get() = streetState.value
        set(value) { streetState.value = value }

    private var houseState = mutableStateOf(houseInit)
    var house
        get() = houseState.value
        set(value) { houseState.value = value }

    private var bodyState = mutableStateOf(bodyInit)
    var body
        get() = bodyState.value
        set(value) { bodyState.value = value }

    private var flatState = mutableStateOf(flatInit)
    var flat
        get() = flatState.value
        set(value) { flatState.value = value }

    private var regBeginState = mutableStateOf(regBeginInit)
    var regBegin
        get() = regBeginState.value
        set(value) { regBeginState.value = value }

    private var postalCodeState = mutableStateOf(postalCodeInit)
    var postalCode
        get() = postalCodeState.value
        set(value) { postalCodeState.value = value }

}
