/*
 * Converts AddAgreementsResponse to and from JSON while tolerating nulls in both directions. On
 * write, each field of a null or partial value is replaced through wrapNull with a type default
 * before the generated serializer runs. On read, the raw element is taken from a JsonDecoder and
 * decoded with this object's own lenient Json. A non-object, empty or failing input yields null
 * instead of an exception.
 */
package ru.dc.network.response.lastActiveAgreement.serializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import ru.dc.common.util.taoLogError
import ru.dc.network.response.lastActiveAgreement.AddAgreementsResponse
import ru.dc.network.response.lastActiveAgreement.DataAgreementResponse

object AddAgreementsResponseSerializer : KSerializer<AddAgreementsResponse?> {

    override val descriptor: SerialDescriptor = AddAgreementsResponse.serializer().descriptor

    override fun serialize(encoder: Encoder, value: AddAgreementsResponse?) {
        // A null value still writes a full object with a nested dataAgreement; for example, a null
        // String status becomes "".
        encoder.encodeSerializableValue(
            AddAgreementsResponse.serializer(), AddAgreementsResponse(
                extId = value?.extId.wrapNull(),
                status = value?.status.wrapNull(),
                amount = value?.amount.wrapNull(),
                additionalProductId = value?.additionalProductId.wrapNull(),
                dataAgreement = DataAgreementResponse(
                    insurancePolicyNumber = value?.dataAgreement?.insurancePolicyNumber.wrapNull()
                )
            )
        )
    }

    override fun deserialize(decoder: Decoder): AddAgreementsResponse? {
        return try {
            // A decoder that is not a JsonDecoder gives null here, so the method returns null.
            val addAgreement = (decoder as? JsonDecoder)?.decodeJsonElement()
            return if (addAgreement is JsonObject && addAgreement.isNotEmpty()) {
                // Uses its own Json configuration, not the caller's; unknown keys are ignored.
                json.decodeFromString(
                    AddAgreementsResponse.serializer(),
                    addAgreement.jsonObject.toString()
                )
            } else
                null
        } catch (e: Exception) {
            // Errors are logged and swallowed, so callers only ever see null for bad input.
            taoLogError(
                TAG,
                "error deserialize the AddAgreementsResponseSerializer",
                e
            )
            null
        }
    }

    // Replaces null with the default value of the target type
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> T?.wrapNull(): T {
        // This picks the default from the static type: for a String, null becomes "". Any type
        // outside these six throws, and serialize does not catch it.
        return when (T::class) {
            String::class -> (this ?: "") as T
            Long::class -> (this ?: 0L) as T
            Double::class -> (this ?: 0.0) as T
            Float::class -> (this ?: 0f) as T
            Int::class -> (this ?: 0) as T
            Boolean::class -> (this ?: false) as T
            else -> throw ClassCastException("wrapNull: not found class in function: $this")
        }
    }

    private val json = Json { ignoreUnknownKeys = true }

    private const val TAG = "AddAgreementsSerializer"
}
