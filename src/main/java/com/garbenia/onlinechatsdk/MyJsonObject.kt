package com.garbenia.onlinechatsdk

import org.json.JSONException
import org.json.JSONObject

/**
 * Small builder over org.json: create() starts an empty object, putObject adds a key, toString
 * gives the JSON text. create(text) parses an answer, an unreadable text gives an empty object.
 */
internal class MyJsonObject {

    private var json = JSONObject()

    fun create(): MyJsonObject {
        json = JSONObject()
        return this
    }

    fun create(text: String): JSONObject = try {
        JSONObject(text)
    } catch (error: JSONException) {
        JSONObject()
    }

    fun putObject(key: String, value: Any?): MyJsonObject {
        try {
            json.put(key, value)
        } catch (error: JSONException) {
            // A key that org.json rejects is left out.
        }
        return this
    }

    override fun toString(): String = json.toString()
}
