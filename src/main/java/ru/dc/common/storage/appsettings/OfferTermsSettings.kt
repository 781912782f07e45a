/*
 * Holds serializable checkbox and selection flags for one product's offer terms.
 */
package ru.dc.common.storage.appsettings

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing keys decode to an empty productId and false flags,
 * except novationSelected, which defaults to true.
 */
@Serializable
data class OfferTermsSettings(
    val productId: String = "",
    val additionalProductsHaveBeenSelected: Boolean = false,

    val mainCbIsChecked: Boolean = false,
    val mainCbHaveBeenSelected: Boolean = false,
    val insuranceSelected: Boolean = false,
    val insuranceApplication: Boolean = false,
    val chargeCbSelected: Boolean = false,
    val doctorCbSelected: Boolean = false,
    val ddoCbSelected: Boolean = false,
    val kidCbSelected: Boolean = false,
    val novationSelected: Boolean = true,//checked by default
    val requisitesSelected: Boolean = false,
)
