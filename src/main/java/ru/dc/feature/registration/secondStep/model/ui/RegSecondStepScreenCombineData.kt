/*
 * Bundles the second registration step's address, resident-address, prediction and passport state
 * into one value; every part has a default, so the no-argument constructor builds the starting
 * state.
 */
package ru.dc.feature.registration.secondStep.model.ui

data class RegSecondStepScreenCombineData(
    val addressUiData: AddressUiData = AddressUiData(),
    val addressPredictions: AddressPredictions = AddressPredictions(),
    val residentAddressUiData: ResidentAddressUiData = ResidentAddressUiData(),
    val residentAddressDataPredictions: ResidentAddressPredictions = ResidentAddressPredictions(),
    val passportData: PassportData = PassportData()
)
