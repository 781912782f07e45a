/*
 * Immutable record of one application with ids, offer flag, creation text and status code.
 */
package ru.dc.feature.commonFeature.applications.model

data class ApplicationsItem(
    val extId: String,
    val approvedOffer: Boolean,
    val agreementExtId: String,
    val createdAt: String,
    val status: Int
)
