/*
 * Converts UserDataLocal to and from JSON for an androidx DataStore, using the default Json
 * configuration. readFrom decodes the whole stream as UTF-8 text, and writeTo writes the encoded
 * string as bytes.
 */
package ru.dc.common.storage.userdata

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

object UserDataSerializer : Serializer<UserDataLocal> {

    override val defaultValue: UserDataLocal
        get() = UserDataLocal()

    override suspend fun readFrom(input: InputStream): UserDataLocal {
        return try {
            Json.decodeFromString(
                deserializer = UserDataLocal.serializer(),
                string = input.readBytes().decodeToString()
            )
        } catch (serialization: SerializationException) {
            // Only decoding failures are caught here. They are logged and replaced by an empty
            // UserDataLocal, while stream errors still propagate.
            serialization.printStackTrace()
            defaultValue
        }
    }

    override suspend fun writeTo(
        t: UserDataLocal,
        output: OutputStream
    ) {
        output.write(
            Json.encodeToString(
                serializer = UserDataLocal.serializer(),
                value = t
            ).encodeToByteArray()
        )
    }
}
