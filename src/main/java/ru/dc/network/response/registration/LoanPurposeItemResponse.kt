/*
 * Serializable directory entry for loan purpose, adding no members to DirectoryItemResponse.
 */
package ru.dc.network.response.registration

import kotlinx.serialization.Serializable

@Serializable
class LoanPurposeItemResponse: DirectoryItemResponse()
