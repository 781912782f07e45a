/*
 * Bundles the address, passport-code and work-organisation mappers so one injected dependency
 * supplies all three.
 */
package ru.dc.feature.registration.dadata.maper

import javax.inject.Inject

data class DaDaTaMappers @Inject constructor(
    val daDaTaAddressMapper: DaDaTaAddressMapper,
    val daDaTaPassportCodeMapper: DaDaTaPassportCodeMapper,
    val daTaWorkOrganisationMapper: DaDaTaWorkOrganisationMapper
)
