/*
 * Converts the CacheData snapshot to and from UTF-8 JSON for DataStore, with CacheData() as the
 * value used when nothing is stored or parsing fails.
 */
package ru.dc.common.storage.cachedata

import androidx.datastore.core.Serializer

import java.io.InputStream
import java.io.OutputStream

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

object CacheDataSerializer : Serializer<CacheData> {

	override val defaultValue: CacheData
		get() = CacheData()

	override suspend fun readFrom(input: InputStream): CacheData {
		return try {
			Json.decodeFromString(
				deserializer = CacheData.serializer(),
				string = input.readBytes().decodeToString()
			)
		} catch (serialization: SerializationException) {
			// Malformed or incompatible JSON does not fail the read: the stack trace is printed
			// and an empty CacheData takes the place of everything stored.
			serialization.printStackTrace()
			defaultValue
		}
	}

	override suspend fun writeTo(t: CacheData, output: OutputStream) {
		output.write(
			Json.encodeToString(
				serializer = CacheData.serializer(),
				value = t
			).encodeToByteArray()
		)
	}
}
