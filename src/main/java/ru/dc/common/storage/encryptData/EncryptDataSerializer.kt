/*
 * DataStore serializer that stores EncryptData as JSON bytes passed through EncryptUtil, using one
 * fixed key alias for both reading and writing.
 */
package ru.dc.common.storage.encryptData

import androidx.datastore.core.Serializer

import java.io.InputStream
import java.io.OutputStream

import javax.inject.Inject

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class EncryptDataSerializer @Inject constructor(
	private val encryptUtil: EncryptUtil,
) : Serializer<EncryptData> {

	/**
	 * Reads and writes must use the same alias, or previously written data could not be decrypted.
	 */
	private val securityKeyAlias = "security-data-store"

	override val defaultValue: EncryptData
		get() = EncryptData()

	override suspend fun readFrom(input: InputStream): EncryptData {

		// Decryption runs outside the try, so only JSON parsing errors fall back to the default
		// value.
		val decryptData = encryptUtil.decryptData(input, securityKeyAlias)

		return try {
			Json.decodeFromString(
				deserializer = EncryptData.serializer(),
				string = decryptData.decodeToString()
			)
		} catch (serialization: SerializationException) {
			serialization.printStackTrace()
			defaultValue
		}

	}

	override suspend fun writeTo(t: EncryptData, output: OutputStream) {
		val string = Json.encodeToString(
			serializer = EncryptData.serializer(),
			value = t
		).encodeToByteArray()

		encryptUtil.encryptData(
			keyAlias = securityKeyAlias,
			bytes = string,
			outputStream = output
		)


	}
}
