/*
 * Turns a raw network log into an encrypted payload. prepareMessage masks auth tokens and
 * host-like names and splits the log into numbered records. classifyLogData then masks string
 * values inside the JSON span of each record and joins the records into one string. That string is
 * AES-encrypted with a fresh key, and the key and IV are passed together to RSA.encrypt.
 * hexHashSha256 is a separate helper that returns the lowercase hex SHA-256 of UTF-8 text.
 */
package com.syviZo.analytics.utils.encription

import com.google.android.gms.common.util.Hex
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import java.security.MessageDigest

object EventEncryptor {

    private const val ALGORITHM = "SHA-256"
    /**
     * Matches the -1 that indexOfFirst and indexOfLast return when no bracket is found.
     */
    private const val DEFAULT_INT = -1
    private const val HOST_NAME_STUB = "hostname"
    private const val AUTHORIZATION_TOKEN_STUB = "It's a SECRET:)"

    fun encryptMessage(
        debugMode: Boolean = false,
        largeMessage: String,
        excludeList: List<String>,
        debugCallback: (String) -> Unit = {}
    ): EncryptedRsaAesText {
        val logList = prepareMessage(largeMessage = largeMessage)

        val rawData = classifyLogData(logList, excludeList)

       val encryptedAes = AES256.encrypt(rawData)

        // Key and IV are joined as "key; iv" into a single RSA plaintext, so the receiver must
        // split on "; " to get them back.
        val encryptedRsa = RSA.encrypt("${encryptedAes.key}; ${encryptedAes.iv}")

        // Runs only after both encryptions have returned, and it receives the masked plaintext,
        // not the original log.
        if (debugMode)
            debugCallback(rawData)

        return EncryptedRsaAesText(
            text = encryptedAes.encryptedText,
            key = encryptedRsa)
    }

    // Masks auth tokens and host names, then splits the log into numbered records
    private fun prepareMessage(largeMessage: String): List<String> {
       val authorisationRemove = largeMessage
            .replace(
                regex = Regex("(Basic|Bearer) [a-zA-Z0-9._~+/\\-]+=*"),
                replacement = AUTHORIZATION_TOKEN_STUB)

       // Matches any dotted token ending in 2 to 6 lowercase letters, so a file name such as
       // "data.json" is replaced too.
       val hostNameRemove = authorisationRemove
            .replace(
                regex = Regex("[a-zA-Z0-9.\\-]+\\.[a-z]{2,6}"),
                replacement = HOST_NAME_STUB)

      // The "(N-byte body)" markers are removed by the split, and blank pieces are dropped before
      // numbering, so the records are numbered 0, 1, 2 with no gaps.
      return hostNameRemove.split(Regex("\\(\\d+-byte body\\)"))
            .filter { it.isNotEmpty() && it.isNotBlank() }
            .mapIndexed { index, s ->
                if (index == 0)
               "Record $index: \n$s"
                    else "\n\nRecord $index: \n$s"
            }
    }

    /**
     * The result is always 64 lowercase hex characters.
     */
    fun hexHashSha256(stringForHash: String): String {
        val textBytes = stringForHash.toByteArray(charset = Charsets.UTF_8)
        val md = MessageDigest.getInstance(ALGORITHM)
        md.update(textBytes)
        val sha256hash = md.digest()
        return Hex.bytesToStringLowercase(sha256hash)
    }

    private fun classifyLogData(logList: List<String>, excludeList: List<String>): String {
        val maskedLogs = logList.map { log ->
            var logString = log
            // The span runs from the first opening bracket to the last closing bracket. For "x } y
            // {" the start comes after the finish, so that record is left as it is.
            val indexStart = logString.indexOfFirst { it == '{' || it == '['}
            val indexFinish = logString.indexOfLast { it == '}' || it == ']'}
                if (indexStart != DEFAULT_INT && indexFinish != DEFAULT_INT && indexStart < indexFinish) {
                    try {
                    val json = logString.substring(indexStart .. indexFinish)
                    // The first character picks the target type. Gson reports a mismatch or
                    // malformed text as a JsonParseException subtype, which the catch below
                    // handles.
                    val curJson = if (json.first() == '[') {
                        GsonBuilder()
                            .setPrettyPrinting()
                            .create()
                            .fromJson(json, JsonArray::class.java)

                    } else
                        GsonBuilder()
                            .setPrettyPrinting()
                            .create()
                            .fromJson(json, JsonObject::class.java)

                    // Masking is done in place on the parsed JSON tree
                    when {
                        curJson.isJsonObject -> {
                            handleJsonObject(curJson.asJsonObject, excludeList)
                        }

                        curJson.isJsonArray -> {
                            extractJsonArray(curJson.asJsonArray, excludeList)
                        }
                    }
                    // The end index is exclusive, so the +1 makes the closing bracket part of the
                    // replaced range.
                    logString = logString.replaceRange(
                        indexStart,
                        indexFinish + 1,
                       "JSON: $curJson"
                    )
                    } catch (e: JsonParseException) {
                        // Content is not valid JSON, so the record is kept as it is
                    }
                }
            logString
        }
        // List.toString wraps the records in "[...]" and separates them with ", ".
        return maskedLogs.toString()
    }

    private fun extractJsonArray(json: JsonArray,
                                 excludeList: List<String>) {
        // The map result is discarded; the loop only mutates nested objects and arrays. Strings
        // that sit directly in an array are not masked.
        json.map { role ->

            if (role.isJsonObject) {
                handleJsonObject(role.asJsonObject, excludeList)
            }

            if (role.isJsonArray) {
               extractJsonArray(role.asJsonArray, excludeList)
            }
        }
    }


    // Replaces string values with "******" unless the key is excluded or belongs to the kept fields
    private fun handleJsonObject(jsonObject: JsonObject, excludeList: List<String>) : JsonObject{
        val extendedList = listOf(
            "rsaSignedAt",
            "message"
        )

        // setValue on the entry writes back into jsonObject. An excluded key also skips its whole
        // subtree. For {"name":"x","message":"hi","n":5}, only name becomes "******".
        jsonObject.entrySet().map { entry ->
            if (!excludeList.contains(entry.key)){

                if (entry.value.isJsonPrimitive && entry.value.asJsonPrimitive.isString) {
                    if (!extendedList.contains(entry.key)) {
                        entry.setValue(JsonPrimitive("******"))
                    }
                }
                if (entry.value.isJsonObject) {
                    handleJsonObject(entry.value.asJsonObject, excludeList)
                }

                if (entry.value.isJsonArray) {
                    extractJsonArray(entry.value.asJsonArray, excludeList)
                }
            }
        }
        return jsonObject
    }

        /**
         * text holds the Base64 AES ciphertext, and key holds whatever RSA.encrypt returned for
         * the key and IV.
         */
        data class EncryptedRsaAesText(val text: String, val key: String)


}
