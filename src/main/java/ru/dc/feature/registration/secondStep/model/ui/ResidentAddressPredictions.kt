/*
 * Holds the resident-address suggestion lists (region, area, city, street, house) as Compose
 * snapshot state, so composables reading a list recompose when a new List is assigned to it. The
 * constructor arguments only set the initial values.
 */
package ru.dc.feature.registration.secondStep.model.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

class ResidentAddressPredictions(
    residentRegionPredictionsInit: List<String> = emptyList(),
    residentAreaPredictionsInit: List<String> = emptyList(),
    residentCityPredictionsInit: List<String> = emptyList(),
    residentStreetPredictionsInit: List<String> = emptyList(),
    residentHousePredictionsInit: List<String> = emptyList()
) {
    /**
     * This is a plain class rather than a data class, so data classes that contain it, such as
     * RegSecondStepScreenCombineData, compare it by reference.
     */
    var residentRegionPredictions: List<String> by mutableStateOf(residentRegionPredictionsInit)
    var residentAreaPredictions: List<String> by mutableStateOf(residentAreaPredictionsInit)
    var residentCityPredictions: List<String> by mutableStateOf(residentCityPredictionsInit)
    var residentStreetPredictions: List<String> by mutableStateOf(residentStreetPredictionsInit)
    var residentHousePredictions: List<String> by mutableStateOf(residentHousePredictionsInit)
}
