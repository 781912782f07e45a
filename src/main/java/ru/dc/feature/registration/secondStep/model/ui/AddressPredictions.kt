/*
 * Holds six lists of suggestion strings as Compose snapshot state, so a composable that reads a
 * property is recomposed when that property is reassigned. Each public property reads and writes
 * the value of its own private MutableState, and no state is shared between properties.
 */
package ru.dc.feature.registration.secondStep.model.ui

import androidx.compose.runtime.mutableStateOf

/**
 * Every list defaults to empty, so an instance built with no arguments offers no suggestions until
 * a list is assigned.
 */
class AddressPredictions(
    regionPredictionsInit: List<String> = listOf(),
    areaPredictionsInit: List<String> = listOf(),
    cityPredictionsInit: List<String> = listOf(),
    streetPredictionsInit: List<String> = listOf(),
    housePredictionsInit: List<String> = listOf(),
    codePredictionsInit: List<String> = listOf()
) {
    /**
     * Readers are notified only when a different list is assigned. The default policy compares by
     * structural equality, so assigning an equal list triggers no recomposition.
     */
    private var regionPredictionsState = mutableStateOf(regionPredictionsInit)
    var regionPredictions
        get() = regionPredictionsState.value
        set(value) { regionPredictionsState.value = value }

    private var areaPredictionsState = mutableStateOf(areaPredictionsInit)
    var areaPredictions
        get() = areaPredictionsState.value
        set(value) { areaPredictionsState.value = value }

    private var cityPredictionsState = mutableStateOf(cityPredictionsInit)
    var cityPredictions
        get() = cityPredictionsState.value
        set(value) { cityPredictionsState.value = value }

    private var streetPredictionsState = mutableStateOf(streetPredictionsInit)
    var streetPredictions
        get() = streetPredictionsState.value
        set(value) { streetPredictionsState.value = value }

    private var housePredictionsState = mutableStateOf(housePredictionsInit)
    var housePredictions
        get() = housePredictionsState.value
        set(value) { housePredictionsState.value = value }

    private var codePredictionsState = mutableStateOf(codePredictionsInit)
    var codePredictions
        get() = codePredictionsState.value
        set(value) { codePredictionsState.value = value }

}
