/*
 * Serializable wrapper that holds the offer figures under a nullable data field.
 */
package ru.dc.feature.productOffer.model.data

import kotlinx.serialization.Serializable

@Serializable
data class PostOfferInfo(val data: PostOfferInfoData?)
