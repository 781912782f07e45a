/*
 * Mutable URL setup of protocol, host, API version, paths and arrays of alternative debug hosts
 * and APIs, plus a helper that joins the protocol with any host into a root URL.
 */
package com.ds.libs.contour_switcher.model

import com.ds.libs.contour_switcher.common.ContourSwitcherDslMarker
import okhttp3.HttpUrl

@ContourSwitcherDslMarker
data class SwitchContourHttpUrl(
    var protocol: Protocol = Protocol.HTTPS,
    var hostUrl: String = "",
    var apiVers: String = "",
    var paths: List<String> = listOf(),
    var debugHosts: Array<String> = arrayOf(),
    var debugApis: Array<String> = arrayOf()

) {
    // Equality and hash are based on the debug host and API arrays only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SwitchContourHttpUrl

        // contentEquals compares elements; plain array equals would only match the same array
        // object.
        if (!debugHosts.contentEquals(other.debugHosts)) return false
        if (!debugApis.contentEquals(other.debugApis)) return false

        return true
    }

    override fun hashCode(): Int {
        // The factor 31 keeps hosts [a] with no apis apart from apis [a] with no hosts in most
        // cases.
        return debugHosts.contentHashCode() * 31 + debugApis.contentHashCode()
    }

    companion object {
        fun SwitchContourHttpUrl.schemePlusHost(host: String): String {
            return HttpUrl
                .Builder()
                .scheme(protocol.protocolName)
                .host(host)
                .build()
                .toString()
        }
    }
}
