/*
 * Immutable UI state combining the WMP offer, its product items in live and cached forms, and SMS
 * code input.
 */
package ru.dc.feature.signAgreement.model

import ru.dc.feature.commonFeature.offerWmp.model.OfferWMP
import ru.dc.feature.productOffer.model.data.OfferProductItem
import ru.dc.feature.productOffer.model.data.OfferProductItemCache

/**
 * All fields are val, so updates go through copy().
 */
data class SignAgreementOfferWmpUiData(
    val offerWmp: OfferWMP = OfferWMP(),
    val offerProductItems: List<OfferProductItem> = listOf(),
    val offerProductItemsCache: List<OfferProductItemCache> = listOf(),
    val smsCodeValue: String = "",
    val showToastSmsSend: Boolean = false,
    val smsButtonCodeState: Boolean = false,
)
