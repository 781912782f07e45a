/*
 * Groups the resident-address actions: one no-argument request per level, region down to house,
 * plus a handler that receives an AddressType.
 */
package ru.dc.feature.registration.secondStep.model.ui

data class ResidentAddressCallbacks(
    val getRegion: () -> Unit,
    val getArea: () -> Unit,
    val getCity: () -> Unit,
    val getStreet: () -> Unit,
    val getHouse: () -> Unit,
    val selectedItem: (AddressType) -> Unit
)
