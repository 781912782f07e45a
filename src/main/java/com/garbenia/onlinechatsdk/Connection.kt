/*
 * Posts a UTF-8 text body over HTTPS and keeps the reply parsed as a JSON object. The constructor
 * opens the connection and writer at once and records whether that worked. send then writes and
 * closes the body, reads the whole reply, disconnects, and replaces jsonResponse only on status
 * 200 with a non-empty reply.
 */
package com.garbenia.onlinechatsdk

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import javax.net.ssl.HttpsURLConnection
import org.json.JSONObject

internal class Connection(private var url:String?, headers:MutableMap<String, String>) {

    private companion object {
        private const val CHARSET = "UTF-8"
        private const val METHOD = "POST"
        private const val GAP = ' '

        private const val TIMEOUT = 30000

        private const val RESPONSE_CODE_OK = 200

        private const val MINUS_ONE = -1
        private const val ZERO = 0
    }

    private var http = false

    private var connected:Boolean

    private var connection:HttpURLConnection? = null

    private var writer:BufferedWriter? = null

    var jsonResponse:JSONObject = JSONObject()

    /**
     * Opening the output stream starts the network connection, so constructing an instance does
     * blocking network I/O.
     */
    init {
        connected = connect(headers)
    }

    private fun connection(headers:MutableMap<String, String>?):HttpURLConnection? {
        return try {
            // http is never set true here, so the URL must open as HTTPS; a malformed URL or a
            // non-HTTPS scheme throws and is caught, returning null.
            val connection = if (!http) {
                URL(url).openConnection() as HttpsURLConnection
            } else {
                URL(url).openConnection() as HttpURLConnection
            }
            if (!headers.isNullOrEmpty()) {
                headers.forEach { (key, v) -> connection.setRequestProperty(key, v) }
            }
            connection.connectTimeout = TIMEOUT
            connection.readTimeout = TIMEOUT
            // A POST body needs doOutput enabled before writer asks for the output stream.
            connection.doOutput = true
            connection.requestMethod = METHOD
            connection
        } catch (error:Exception) {
            null
        }
    }

    private fun writer(connection:HttpURLConnection?):BufferedWriter? {
        return if (connection != null) {
            try {
                BufferedWriter(OutputStreamWriter(connection.outputStream, CHARSET))
            } catch (error:Exception) {
                null
            }
        } else {
            null
        }
    }

    private fun connect(headers:MutableMap<String, String>):Boolean {
        connection = connection(headers)
        writer = writer(connection)
        return writer != null
    }

    private fun write(text:String):Boolean {
        return try {
            writer?.let { bufferedWriter ->
                bufferedWriter.write(text)
                bufferedWriter.flush()
                // Closing completes the request body before read fetches the response; a write
                // failure drops the connection and send stops.
                bufferedWriter.close()
            }
            true
        } catch (error:Exception) {
            connection?.disconnect()
            false
        }
    }

    private fun read():String? {
        val answer = StringBuilder()
        try {
            // getInputStream throws for 4xx and 5xx status codes, so those replies land in the
            // catch and yield null.
            val reader = BufferedReader(InputStreamReader(connection?.inputStream, CHARSET))
            var i = reader.read()
            while (i != MINUS_ONE) {
                answer.append(i.toChar())
                i = reader.read()
            }
            reader.close()
        } catch (error:Exception) {
            if (answer.length > ZERO) {
                answer.setLength(ZERO)
            }
            return null
        }
        return if (answer.isEmpty()) {
            ""
        } else {
            // Strips leading and trailing characters at or below the space code point, so "  {}\n"
            // becomes "{}".
            val string = answer.toString().trim { it <= GAP }
            answer.setLength(ZERO)
            return string
        }
    }

    fun send(query:String) {
        if (!connected) {
            return
        }
        if (!write(query)) {
            return
        }
        val response = read()
        val responseCode = connection?.responseCode ?: MINUS_ONE
        connection?.disconnect()
        connection = null
        // A non-200 status, a failed read or an empty body leaves the previous jsonResponse in
        // place.
        if (responseCode == RESPONSE_CODE_OK && !response.isNullOrEmpty()) {
            jsonResponse = MyJsonObject().create(response)
        }
    }

    fun getStateConnected():Boolean {
        return connected
    }

}
