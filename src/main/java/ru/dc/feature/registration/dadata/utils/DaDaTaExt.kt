/*
 * Extension functions that turn suggestion responses into display lists. Each drops suggestions
 * missing the field it needs, maps the rest to a string or WorkOrganisation, then applies
 * distinct(), which keeps first-seen order. The address functions read a non-null suggestions
 * list, while the passport and organisation ones return an empty list when suggestions is null.
 */
package ru.dc.feature.registration.dadata.utils

import ru.dc.feature.registration.thirdStep.model.additionalInfoAndCredits.WorkOrganisation
import ru.dc.network.response.dadata.address.AddressHintsResponse
import ru.dc.network.response.dadata.passportCode.PassportCodeResponse
import ru.dc.network.response.dadata.workOrganisation.WorkOrganisationResponse

fun AddressHintsResponse.getRegionList(): List<String> = suggestions.filter { !it.data?.regionWithType.isNullOrEmpty() }.mapNotNull { it.data?.regionWithType }.distinct()

fun AddressHintsResponse.getAreaList(): List<String> = suggestions.filter { !it.data?.areaWithType.isNullOrEmpty() }.mapNotNull { it.data?.areaWithType }.distinct()

fun AddressHintsResponse.getCityList(): List<String> = suggestions.filter { !it.data?.cityWithType.isNullOrEmpty() }.mapNotNull { it.data?.cityWithType }.distinct()

/**
 * If isRegionSpecified is false, the entry is "area, settlement", or "" when either part is
 * missing. If it is true, the entry is settlementWithType. A non-null cityWithType overrides both,
 * so area "р-н A" with city "г B" gives "г B".
 */
fun AddressHintsResponse.getCityOrSettlementRegionList(isRegionSpecified: Boolean): List<String?> {
    return suggestions
        .filter { !it.data?.city.isNullOrEmpty() || !it.data?.settlement.isNullOrEmpty() }
        .map {
            it.data?.let {
                var address: String? = "${it.areaWithType}, ${it.settlementWithType}"
                if (!isRegionSpecified) {
                    if (it.areaWithType.isNullOrEmpty() || it.settlementWithType.isNullOrEmpty()) address = ""
                } else address = it.settlementWithType
                it.cityWithType?.let { address = it }

                address
            }
        }
        .distinct()
}

fun AddressHintsResponse.getStreetRegionList(): List<String> = suggestions.filter { !it.data?.streetWithType.isNullOrEmpty() }.mapNotNull { it.data?.streetWithType }.distinct()

/**
 * Filters on settlement but emits settlementWithType, and mapNotNull drops entries whose typed
 * form is null.
 */
fun AddressHintsResponse.getSettlementsList(): List<String> = suggestions.filter { !it.data?.settlement.isNullOrEmpty() }.mapNotNull { it.data?.settlementWithType }.distinct()

/**
 * The block part is appended only when blockType or block is non-empty: "д", "5", "к", "2" gives
 * "д 5 к 2", and with no block it gives "д 5".
 */
fun AddressHintsResponse.getHouseList(): List<String> = suggestions.filter { !it.data?.house.isNullOrEmpty() }.mapNotNull { it.data?.let { "${it.houseType} ${it.house}${if ("${it.blockType ?: ""} ${it.block ?: ""}".trim().isNotEmpty()) " ${it.blockType ?: ""} ${it.block ?: ""}" else ""}" } }.distinct()

/**
 * Each entry is the code, a space, then the suggestion value.
 */
fun PassportCodeResponse.getPassportCodeList(): List<String> = suggestions?.filter { !it?.data?.code.isNullOrEmpty() }?.map { "${it?.data?.code} ${it?.value}" }?.distinct() ?: listOf()

/**
 * Keeps only organisations with a non-empty address, and a missing name or kpp becomes "".
 */
fun WorkOrganisationResponse.getWorkOrganisationList(): List<WorkOrganisation> = suggestions
    ?.filter { !it?.data?.address?.value.isNullOrEmpty() }
    ?.map { WorkOrganisation(it?.value ?: "", it?.data?.address?.value ?: "", it?.data?.kpp ?: "") }
    ?.distinct() ?: listOf()
