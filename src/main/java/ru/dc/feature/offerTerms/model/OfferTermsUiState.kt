/*
 * Screen state pairing the checkbox data with a product-description toggle, both with defaults.
 */
package ru.dc.feature.offerTerms.model

data class OfferTermsUiState(
    val offerTermsCheckboxData: OfferTermsCheckBoxAndRadioData = OfferTermsCheckBoxAndRadioData(),
    val showProductDescription: Boolean = false
)
