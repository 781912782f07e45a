/*
 * Converts AppSettings to and from UTF-8 JSON text for androidx DataStore, using the generated
 * kotlinx serializer in both directions and falling back to defaults on undecodable content.
 */
package ru.dc.common.storage.appsettings

import androidx.datastore.core.Serializer
import java.io.InputStream
import java.io.OutputStream
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

object AppSettingsSerializer : Serializer<AppSettings> {

    /**
     * DataStore uses this when no data is stored yet, and readFrom returns it when decoding fails.
     */
    override val defaultValue: AppSettings = AppSettings()

    override suspend fun readFrom(input: InputStream): AppSettings = try {
        Json.decodeFromString<AppSettings>(
            deserializer = AppSettings.serializer(),
            string = input.readBytes().decodeToString()
        )
    } catch (serializationException: SerializationException) {
        // Any stored text that fails to decode, including keys unknown to the default Json
        // settings, reads as fresh defaults; other exceptions such as IOException still propagate.
        serializationException.printStackTrace()
        defaultValue
    }

    override suspend fun writeTo(data: AppSettings, output: OutputStream) {
        output.write(
            Json.encodeToString(serializer = AppSettings.serializer(), value = data)
                .encodeToByteArray()
        )
    }

}
