/*
 * Reads the outer JSON object and decodes only its "data" member into OcmDataObjectData, skipping
 * every other member. It returns null when "data" is absent. Writing produces no output.
 */
package com.ds.libs.refusedTrafficShowcase.jsonAdapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class OcmDataObjectAdapter(
    moshi: Moshi
) : JsonAdapter<OcmDataObjectData>() {
    companion object {
        private const val DATA_NAME = "data"
    }

    private val optionsData = JsonReader.Options.of(DATA_NAME)
    private val nullableDataAdapter = moshi.adapter<OcmDataObjectData>(
        OcmDataObjectData::class.java,
        emptySet(),
        DATA_NAME
    )

    override fun fromJson(reader: JsonReader): OcmDataObjectData? {
        var data: OcmDataObjectData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "data" and -1 for any other key. If "data" appears twice,
            // the later value wins.
            when (reader.selectName(optionsData)) {
                0 -> {
                    data = nullableDataAdapter.fromJson(reader)
                }
                -1 -> {
                    // On -1 the name has not been consumed, so both the name and its value must be
                    // skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return data
    }

    override fun toJson(writer: JsonWriter, value: OcmDataObjectData?) {
        // Writes nothing.
    }
}
