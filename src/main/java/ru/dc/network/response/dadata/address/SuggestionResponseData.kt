package ru.dc.network.response.dadata.address

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The address parts of one suggestion. JSON keys are snake_case; every field defaults to null, so
 * absent keys decode without error.
 */
@Serializable
data class SuggestionResponseData(
    @SerialName("postal_code") val postalCode: String? = null,
    @SerialName("region_fias_id") val regionFiasId: String? = null,
    @SerialName("region_with_type") val regionWithType: String? = null,
    @SerialName("area_fias_id") val areaFiasId: String? = null,
    @SerialName("area_with_type") val areaWithType: String? = null,
    @SerialName("city_fias_id") val cityFiasId: String? = null,
    @SerialName("city_with_type") val cityWithType: String? = null,
    val city: String? = null,
    @SerialName("settlement_fias_id") val settlementFiasId: String? = null,
    @SerialName("settlement_with_type") val settlementWithType: String? = null,
    val settlement: String? = null,
    @SerialName("street_fias_id") val streetFiasId: String? = null,
    @SerialName("street_with_type") val streetWithType: String? = null,
    @SerialName("house_type") val houseType: String? = null,
    val house: String? = null,
    @SerialName("block_type") val blockType: String? = null,
    val block: String? = null,
)
