/*
 * Parses a JSON array of showcase objects into RefusedShowcaseArray using Moshi's streaming
 * reader. Known keys in each object are matched by index against a fixed option list. Unreadable
 * values fall back to defaults through adapterWrapperOperation, and unknown keys are skipped. An
 * object lacking id, sum or url aborts the whole parse.
 */
package com.ds.libs.refusedTrafficShowcase.jsonAdapters

import com.ds.libs.refusedTrafficShowcase.ext.adapterWrapperOperation
import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArray
import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArrayAdapter
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson

internal class DsAdapter : RefusedShowcaseArrayAdapter() {
    /**
     * Lazy, so the Moshi instance is built on first use with this adapter registered.
     */
    override val moshi: Moshi by lazy {
        Moshi.Builder().add(this).build()
    }
    /**
     * Each name's position here is its branch number in the when below, so any reordering must be
     * mirrored there.
     */
    private val options by lazy {
        JsonReader.Options.of(
            "id", "header","sum","term","button","logo","url"
        )
    }
    @FromJson
    override fun fromJson(reader: JsonReader): RefusedShowcaseArray {
        val list = RefusedShowcaseArray()
        reader.beginArray()
        while (reader.hasNext()) {
            reader.beginObject()
            // The defaults double as missing markers, -1 for id and empty strings for text, and
            // are checked after the object ends.
            var id = -1
            var header = ""
            var sum = ""
            var term = ""
            var button = ""
            var logo = ""
            var url = ""

           while (reader.hasNext()){
               when(reader.selectName(options)){
                   // A value that cannot be read as the expected type is logged and replaced by
                   // the default, so that field then counts as missing.
                   0 -> id = adapterWrapperOperation(-1) { reader.nextInt() }
                   1 -> header = adapterWrapperOperation("") { reader.nextString() }
                   2 -> sum = adapterWrapperOperation("") { reader.nextString() }
                   3 -> term = adapterWrapperOperation("") { reader.nextString() }
                   4 -> button = adapterWrapperOperation("") { reader.nextString() }
                   5 -> logo = adapterWrapperOperation("") { reader.nextString() }
                   6 -> url = adapterWrapperOperation("") { reader.nextString() }
                   else ->
                   {
                       // selectName returns -1 for an unknown key without consuming it, so the
                       // name is skipped first and then its value.
                       adapterWrapperOperation("") {
                           reader.skipName()
                       }
                       reader.skipValue()
                   }
               }
           }
            reader.endObject()
            // For example, an object with id 5 and a sum but no url throws here, and the exception
            // ends parsing of the entire array.
            if (id == -1 || sum.isEmpty() || url.isEmpty()) {
                throw JsonDataException("Missing required field")
            }
            // The constructor order differs from the option list: button and logo come before sum,
            // and the last argument is always empty.
            list.add(
                RefusedShowcaseArray.RefusedShowcaseDto(
                    id, header,button,logo,sum,term,url,""
                )
            )
        }
        reader.endArray()
        return list
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: RefusedShowcaseArray?) {

    }

}
