/*
 * Serializable directory entry for last work length, adding no members to DirectoryItemResponse.
 */
package ru.dc.network.response.registration

import kotlinx.serialization.Serializable

@Serializable
class LastWorkLengthItemResponse: DirectoryItemResponse()
