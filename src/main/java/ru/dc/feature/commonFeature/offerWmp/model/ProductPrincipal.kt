package ru.dc.feature.commonFeature.offerWmp.model

import kotlinx.serialization.Serializable

/**
 * Product principal details: name, OGRN/INN, e-mail and license.
 */
@Serializable
data class ProductPrincipal(
    val fullName: String = "",
    val primaryStateRegistrationNumber: String = "", // ОГРН
    val taxpayerIdentificationNumber: String = "", // ИНН
    val email: String = "",
    val license: String = "",
)
