/*
 * Wraps agreement items; a missing data field yields null rather than an empty list.
 */
package ru.dc.network.response.lastActiveAgreement

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
data class AgreementsDataResponse(
    val data: ArrayList<AgreementsDataItem>? = null,
)
