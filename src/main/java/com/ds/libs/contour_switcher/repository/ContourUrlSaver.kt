/*
 * Stores the contour's server base URL settings in a private SharedPreferences file and rebuilds
 * the URL from them. Host, API version and protocol are kept under separate keys, and each one
 * falls back to the injected default SwitchContourHttpUrl when it is not saved. Custom contour
 * URLs are kept as one Moshi-serialized JSON list under a separate key. The companion's
 * httpUrlToString assembles the final URL string with OkHttp's HttpUrl.Builder.
 */
package com.ds.libs.contour_switcher.repository

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.ds.libs.contour_switcher.model.Contour
import com.ds.libs.contour_switcher.model.Protocol
import com.ds.libs.contour_switcher.model.SwitchContourHttpUrl
import com.ds.libs.contour_switcher.model.test.CustomContourList
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import javax.inject.Inject
import okhttp3.HttpUrl

/**
 * Класс к SharedReferences для хранения url контура
 */
internal class ContourUrlSaver @Inject constructor(
    context: Context,
    private val defaultSwitchContourHttpUrl: SwitchContourHttpUrl
) {

    /**
     * Lazy, so the preferences file is opened on first use rather than at injection; every read
     * and write below goes through this one instance.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(CONTOUR_SAVER_PREF_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Функция, которая возвращает домен
     */
    val debugHost: String
        get() = preferences.getString(HOST_PREF_KEY, defaultSwitchContourHttpUrl.hostUrl)
            ?: defaultSwitchContourHttpUrl.hostUrl

    /**
     * Функция, которая возвращает версию api
     */
    val debugApi: String
        get() = preferences.getString(API_PREF_KEY, defaultSwitchContourHttpUrl.apiVers)
            ?: defaultSwitchContourHttpUrl.apiVers

    /**
     * Функция, которая возвращает протокол
     */
    val protocol: Protocol
        get() {
            val protocolString = preferences.getString(
                PROTOCOL_PREF_KEY,
                defaultSwitchContourHttpUrl.protocol.protocolName
            ) ?: defaultSwitchContourHttpUrl.protocol.protocolName
            // valueOf matches constant names exactly, so the stored text is uppercased first; text
            // that still matches no constant makes valueOf throw IllegalArgumentException.
            return Protocol.valueOf(protocolString.uppercase())
        }

    /**
     * Функция, которая возвращает сохранённый url, а если его нет — сохраняет переданный
     */
    fun getSavedUrl(httpUrl: SwitchContourHttpUrl): String {
        // The first call stores the built URL and returns it. Later calls never read that stored
        // string back: they rebuild from the host, API and protocol keys (or their defaults) and
        // keep only httpUrl.paths.
        return if (!debugUrlExist()) {
            saveDebugUrl(httpUrl)
        } else {
            getDebugUrl(httpUrl)
        }
    }

    /**
     * Функция, которая сохраняет домен
     */
    fun saveDebugHost(host: String) {
        // The androidx edit extension applies asynchronously by default, but later reads through
        // the same preferences instance already see the new value.
        preferences.edit {
            putString(HOST_PREF_KEY, host)
        }
    }

    /**
     * Функция, которая сохраняет версию api
     */
    fun saveDebugApi(api: String) {
        preferences.edit {
            putString(API_PREF_KEY, api)
        }
    }

    /**
     * Функция, которая сохраняет протокол
     */
    fun saveProtocol(protocol: String) {
        // Stored as given; the protocol getter throws on the next read if this name matches no
        // Protocol constant after uppercasing.
        preferences.edit {
            putString(PROTOCOL_PREF_KEY, protocol)
        }
    }

    /**
     * Сохраняет кастомный url
     */
    fun saveCustomUrl(url: String) {
        // The Kotlin reflection factory lets Moshi build the Kotlin CustomContourList class; a new
        // Moshi instance is created on every call.
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

        // Read-modify-write of the whole list: the current list is parsed, copied, given the url
        // and written back. Duplicates are not filtered, so saving the same url twice stores it
        // twice.
        val contourList = moshi.adapter(CustomContourList::class.java)
            .toJson(
                CustomContourList(
                    urls = customContourList.urls.toMutableList().apply {
                        add(url)
                    }
                )
            ).orEmpty()

        preferences.edit {
            putString(CUSTOM_URLS_KEY, contourList)
        }
    }

    /**
     * Возвращает сохраненные кастомные контуры из преференса в виде списка контуров
     */
    fun getCustomUrls(): List<Contour> {
        val urls = customContourList.urls
        // Custom contours are marked defaultContour = false, while hosts from
        // SwitchContourHttpUrlDataSource are marked true.
        return urls.map { Contour(url = it, defaultContour = false) }
    }

    /**
     * Функция, которая удаляет контур
     */
    fun deleteCustomContour(contour: Contour) {
        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        val contourList = moshi.adapter(CustomContourList::class.java)
            .toJson(
                CustomContourList(
                    urls = customContourList.urls.toMutableList().apply {
                        // remove drops only the first matching entry; an absent url leaves the
                        // list unchanged but still rewrites it.
                        remove(contour.url)
                    }
                )
            ).orEmpty()

        preferences.edit {
            putString(CUSTOM_URLS_KEY, contourList)
        }
    }

    private fun debugUrlExist(): Boolean {
        // A missing key reads as "", so an absent value and a stored empty string both count as
        // not saved.
        return preferences.getString(URL_PREF_KEY, "")?.isNotEmpty() == true
    }

    private fun saveDebugUrl(httpUrl: SwitchContourHttpUrl): String {
        // Only the assembled URL is stored here, not its host, API or protocol parts.
        val url = httpUrl.httpUrlToString()
        preferences.edit {
            putString(URL_PREF_KEY, url)
        }
        return url
    }

    private fun getDebugUrl(url: SwitchContourHttpUrl): String {
        return SwitchContourHttpUrl(
            protocol = protocol,
            hostUrl = debugHost,
            apiVers = debugApi,
            paths = url.paths
        ).httpUrlToString()
    }

    /**
     * Кастомная ссылка на контур, записанная разработчиком
     */
    private val customContourList: CustomContourList
        get() {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            // When nothing is saved, an empty url list is parsed (the reflective adapter needs
            // "urls": "{}" would fail). Malformed stored JSON makes fromJson throw.
            val urls = preferences.getString(CUSTOM_URLS_KEY, "{\"urls\":[]}") ?: "{}"
            // If fromJson yields null, for example for a stored JSON null, the list falls back to
            // CustomContourList built with its default arguments.
            return moshi.adapter(CustomContourList::class.java)
                .fromJson(urls)
                ?: CustomContourList()
        }

    companion object {
        private const val CONTOUR_SAVER_PREF_NAME = "contour_saver"

        private const val HTTP_SEPARATOR = "/"

        private const val API_PREF_KEY = "api_pref_key"
        private const val HOST_PREF_KEY = "host_pref_key"
        private const val PROTOCOL_PREF_KEY = "protocol_pref_key"
        private const val URL_PREF_KEY = "url_pref_key"

        private const val CUSTOM_URLS_KEY = "custom_urls"

        /**
         * Собирает url; если в домене есть путь, он заменяет версию api и пути
         */
        fun SwitchContourHttpUrl.httpUrlToString(): String {
            // Splits at the first slash: "h/v2/base" becomes ("h", "v2/base"), and a plain "h"
            // becomes ("h", "").
            val hostUrl = if (this.hostUrl.contains("/")) {
                this.hostUrl.substringBefore(HTTP_SEPARATOR) to this.hostUrl.substringAfter(
                    HTTP_SEPARATOR
                )
            } else {
                this.hostUrl to ""
            }
            return HttpUrl.Builder().scheme(this.protocol.protocolName)
                .host(hostUrl.first).apply {
                    if (hostUrl.second.isEmpty()) addPathSegment(this@httpUrlToString.apiVers) else addPathSegments(hostUrl.second)
                }.apply {
                    if (hostUrl.second.isEmpty()) {
                        this@httpUrlToString.paths.forEach {
                            addPathSegments(it)
                        }
                    }
                }.build().toString().let { url ->
                    if (url.lastOrNull().toString() != HTTP_SEPARATOR) {
                        "$url/"
                    } else {
                        // Reached when the built URL already ends in '/', such as a host path
                        // "v2/base/", so no second slash is added.
                        url
                    }
                }
        }
    }
}
