/*
 * Mutable holder of address parts (region, area, city, street, settlements), each paired with its
 * own FiasId string, plus house, work organisation and passport code; every field is nullable yet
 * starts as an empty string.
 */
package ru.dc.feature.registration.dadata.model

data class DaDaTaAddressModel(
        var region: String? = "",
        var regionFiasId: String? = "",
        var area: String? = "",
        var areaFiasId: String? = "",
        var city: String? = "",
        var cityFiasId: String? = "",
        var street: String? = "",
        var streetFiasId: String? = "",
        //Населенные пункты
        var settlements: String? = "",
        var settlementsFiasId : String? = "",

        var house: String? = "",
        var workOrganisation: String? = "",
        var passportCode: String? = ""
)
