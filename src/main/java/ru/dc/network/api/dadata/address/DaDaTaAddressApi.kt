/*
 * Bundles seven injected DaDaTa suggestion APIs, from region and area down to street and house,
 * into one injectable holder. A consumer then takes this single dependency and picks the address
 * level it needs through a property.
 */
package ru.dc.network.api.dadata.address

import javax.inject.Inject

data class DaDaTaAddressApi @Inject constructor(
    val daTaHouseSuggestionsApi: DaDaTaHouseSuggestionsApi,
    val daDaTaSettlementsSuggestionsApi: DaDaTaSettlementsSuggestionsApi,
    val daDaTaCityRegionSuggestionsApi: DaDaTaCityRegionSuggestionsApi,
    val daDaTaCitySuggestionsApi: DaDaTaCitySuggestionsApi,
    val daDaTaAreaSuggestionsApi: DaDaTaAreaSuggestionsApi,
    val daTaRegionSuggestionsApi: DaDaTaRegionSuggestionsApi,
    val daDaTaStreetSuggestionsApi: DaDaTaStreetSuggestionsApi,
)
