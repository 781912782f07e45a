/*
 * Moshi adapter in the generated style for ErrorResponse. fromJson reads the object field by field
 * through per-type delegate adapters and records in a bit mask which of the four keys appeared. If
 * every key was present, it builds the result with the normal constructor. If any key was missing,
 * it uses the Kotlin default-arguments constructor, which it finds by reflection and caches.
 * toJson writes the four fields back in a fixed order.
 */
package com.lanlatix.ocmbaseapp.errors.errors.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ErrorResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorResponse>() {
  /**
   * The key order here fixes the indices that selectName returns in fromJson: data is 0, time 1,
   * message 2, isSuccess 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "time", "message",
      "isSuccess")

  private val nullableAnyAdapter: JsonAdapter<Any?> = moshi.adapter(Any::class.java, emptySet(),
      "data")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "time")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSuccess")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ErrorResponse").append(')')
    }

  @Volatile
  private var constructorRef: Constructor<ErrorResponse>? = null

  override fun fromJson(reader: JsonReader): ErrorResponse {
    var data: Any? = null
    var time: Int? = null
    var message: String? = null
    var isSuccess: Boolean? = null

    // All bits start set, and each key that is read clears its own bit, so a bit that stays set
    // marks a parameter that should take its default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = nullableAnyAdapter.fromJson(reader)
          mask = mask and (0x00000001).inv()
        }
        1 -> {
          time = nullableIntAdapter.fromJson(reader)
          mask = mask and (0x00000002).inv()
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          mask = mask and (0x00000004).inv()
        }
        3 -> {
          isSuccess = nullableBooleanAdapter.fromJson(reader)
          mask = mask and (0x00000008).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON holding only message leaves the mask at 0xfffffffb, so the reflective path
    // runs and the three other fields take their defaults.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters were read, invoke the constructor directly.
      @Suppress("UNCHECKED_CAST")
      return ErrorResponse(
        data,
        time,
        message,
        isSuccess
      )
    }
    // The constructor is looked up the first time it is needed and stored in the volatile field,
    // so later calls reuse it.
    val localConstructor: Constructor<ErrorResponse>? = constructorRef
    return if (localConstructor == null) {
      val constructorRef =
          ErrorResponse::class.java.getDeclaredConstructor(
              Any::class.java,
              Int::class.javaObjectType,
              String::class.java,
              Boolean::class.javaObjectType,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          )
              .also { this.constructorRef = it }
      // The trailing null fills the marker parameter that the synthetic constructor takes.
      constructorRef.newInstance(data, time, message, isSuccess, mask, null)
    } else {
      localConstructor.newInstance(data, time, message, isSuccess, mask, null)
    }
  }

  /**
   * A null value throws, so callers that need to write nulls must wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ErrorResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    nullableAnyAdapter.toJson(writer, value_.data)

    writer.name("time")
    nullableIntAdapter.toJson(writer, value_.time)

    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)

    writer.name("isSuccess")
    nullableBooleanAdapter.toJson(writer, value_.isSuccess)

    writer.endObject()
  }
}
