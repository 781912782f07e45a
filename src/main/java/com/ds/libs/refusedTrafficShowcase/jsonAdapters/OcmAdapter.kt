/*
 * Converts a JSON object with a "data" member holding a partners list into a RefusedShowcaseArray.
 * OcmDataObjectAdapter unwraps the outer object, and each partner is then copied into a
 * RefusedShowcaseDto. The Moshi instance registers this adapter and Kotlin reflection support, so
 * nested types resolve through it. Writing produces no output.
 */
package com.ds.libs.refusedTrafficShowcase.jsonAdapters

import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArray
import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArrayAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

internal class OcmAdapter : RefusedShowcaseArrayAdapter() {
    /**
     * Lazy because the builder receives this adapter, and the Moshi instance is only built when it
     * is first used.
     */
    override val moshi: Moshi by lazy {
        Moshi.Builder()
            .add(this)
            .add(KotlinJsonAdapterFactory())
            .build()
    }
    private val ocmDataObjectAdapter: OcmDataObjectAdapter by lazy { OcmDataObjectAdapter(moshi) }
    @ToJson
    override fun toJson(writer: JsonWriter, refusedShowcaseArray: RefusedShowcaseArray?) {
        // Writes nothing.
    }

    @FromJson
    override fun fromJson(reader: JsonReader): RefusedShowcaseArray {
        val result = RefusedShowcaseArray()
        // A missing "data" member gives an empty array. A partner with any null field is skipped:
        // of two partners where one lacks sum, only one entry is added.
        ocmDataObjectAdapter.fromJson(reader)?.partners?.forEach { partner ->
            result.add(
                RefusedShowcaseArray.RefusedShowcaseDto(
                    id = partner.id ?: return@forEach,
                    percent = partner.title ?: return@forEach,
                    logoUrl = partner.photo ?: return@forEach,
                    sum = partner.sum ?: return@forEach,
                    period = partner.term ?: return@forEach,
                    partnerUrl = partner.link ?: return@forEach,
                    button = partner.button ?: return@forEach,
                    name = partner.name ?: return@forEach
                )
            )
        }
        return result
    }
}
