/*
 * Serializable value kept by the encrypted DataStore, holding only authKey.
 */
package ru.dc.common.storage.encryptData

import kotlinx.serialization.Serializable

@Serializable
data class EncryptData(
	val authKey: String = ""
)
