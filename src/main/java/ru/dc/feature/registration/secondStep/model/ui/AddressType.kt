/*
 * Values passed to AddressCallbacks.selectedItem: four parts, each repeated with a RESIDENT_
 * prefix.
 */
package ru.dc.feature.registration.secondStep.model.ui

enum class AddressType {
    REGION, AREA, CITY, STREET,
    RESIDENT_REGION, RESIDENT_AREA, RESIDENT_CITY, RESIDENT_STREET
}
