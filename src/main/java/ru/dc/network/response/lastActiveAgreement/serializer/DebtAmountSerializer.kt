/*
 * Writes a debt amount held as a String, Float or Double as a JSON double, and always reads it
 * back as a Double.
 */
package ru.dc.network.response.lastActiveAgreement.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DebtAmountSerializer : KSerializer<Any> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("debtAmount", PrimitiveKind.DOUBLE)

    override fun serialize(encoder: Encoder, value: Any) {
        when (value) {
            is String -> encoder.encodeDouble(value.toDouble())
            is Float -> encoder.encodeDouble(value.toDouble())
            is Double -> encoder.encodeDouble(value)
        }
    }

    override fun deserialize(decoder: Decoder): Double {
        return decoder.decodeDouble()
    }
}
