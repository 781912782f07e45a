/*
 * Bundles five no-argument actions, supplied by the caller, with one handler that receives an
 * AddressType.
 */
package ru.dc.feature.registration.secondStep.model.ui

data class AddressCallbacks(
    val getRegion: () -> Unit,
    val getArea: () -> Unit,
    val getCity: () -> Unit,
    val getStreet: () -> Unit,
    val getHouse: () -> Unit,
    val selectedItem: (AddressType) -> Unit
)
