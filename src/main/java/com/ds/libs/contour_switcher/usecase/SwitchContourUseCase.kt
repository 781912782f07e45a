/*
 * Keeps the contour switcher's choices of host, API version and protocol, and tests whether a host
 * and API pair responds. Lists come from the bundled url source plus the user's saved custom
 * contours, and the saved debug host or API is moved to the top. Reads and writes all go through
 * ContourUrlSaver, so a value saved here is what the getters return later. Failures from the test
 * request come back as the Left side of the returned Either.
 */
package com.ds.libs.contour_switcher.usecase

import arrow.core.Either
import arrow.core.raise.either
import com.ds.libs.contour_switcher.model.Contour
import com.ds.libs.contour_switcher.model.Protocol
import com.ds.libs.contour_switcher.model.SwitchContourHttpUrl
import com.ds.libs.contour_switcher.model.error.ResultOf
import com.ds.libs.contour_switcher.model.test.TestHostAndApi
import com.ds.libs.contour_switcher.repository.ContourUrlSaver
import com.ds.libs.contour_switcher.repository.SwitchContourHttpUrlDataSource
import com.ds.libs.contour_switcher.repository.TestApiRepo
import javax.inject.Inject

internal class SwitchContourUseCase @Inject constructor(
    private val testApiRepo: TestApiRepo,
    private val contourUrlSaver: ContourUrlSaver,
    private val urlSource: SwitchContourHttpUrlDataSource
) {
    /**
     * Returns Right(false), not a Failure, when the request completes but its result is not
     * successful.
     */
    suspend fun performApiTest(testHostAndApi: TestHostAndApi): Either<ResultOf.Failure, Boolean> =
        either {
            // The with block puts ContourUrlSaver's scope in reach so httpUrlToString can be
            // called on the built url.
            val url = with(ContourUrlSaver) {
                SwitchContourHttpUrl(
                    protocol = testHostAndApi.protocol,
                    hostUrl = testHostAndApi.host,
                    apiVers = testHostAndApi.api,
                    paths = buildList {
                        addAll(urlSource.paths)
                        // The test path is added after the configured paths, so it is always the
                        // last path segment.
                        add(urlSource.testPath)
                    }
                ).httpUrlToString()
            }
            // bind ends the either block early, and a Failure from the repository becomes the
            // method's Left.
            val result = testApiRepo.performTestApi(url).bind()
            result.value.isSuccessful
        }
    /**
     * Built-in hosts come before saved custom ones, and sortedByDescending keeps that order within
     * each group. So default contours lead, unless the saved debug host is moved above them.
     */
    fun getHosts(): List<Contour> {
        val tempHosts = mutableListOf<Contour>()
        val retrievedHosts = urlSource.hosts
        val savedCheckHosts = contourUrlSaver.getCustomUrls()
        tempHosts.addAll(retrievedHosts)
        tempHosts.addAll(savedCheckHosts)
        return swapHostItem(
            tempHosts.sortedByDescending { it.defaultContour }.toMutableList(), contourUrlSaver.debugHost
        )
    }

    fun getApis(): List<String> {
        val retrievedApis = urlSource.apis.toMutableList()
        val savedApi = contourUrlSaver.debugApi
        return swapApiItem(
            retrievedApis,
            if (savedApi.isEmpty()) "Without API" else savedApi
        )
    }

    fun getProtocol(): Protocol {
        return contourUrlSaver.protocol
    }

    fun getDebugHost(): String {
        return contourUrlSaver.debugHost
    }

    fun saveHost(host: String) {
        contourUrlSaver.saveDebugHost(host)
    }

    fun saveApi(api: String) {
        contourUrlSaver.saveDebugApi(api)
    }

    fun saveProtocol(protocol: Protocol) {
        // Only the protocol's name string is stored.
        contourUrlSaver.saveProtocol(protocol.protocolName)
    }

    fun deleteCustomContour(contour: Contour) {
        contourUrlSaver.deleteCustomContour(contour)
    }

    // Moves the first entry whose url equals itemToMove to the top of the list
    private fun swapHostItem(hosts: MutableList<Contour>, itemToMove: String): MutableList<Contour> {
        // The saved value is compared literally, so only a host with exactly that url
        // matches.
        val itemIndex = hosts.firstOrNull { item -> item.url == itemToMove }
        itemIndex?.let { host ->
            val itemToMoveIndex = hosts.indexOf(host)
            hosts.removeAt(itemToMoveIndex)
            // Removing before inserting at 0 keeps the list's size, so [a, b, c] with b saved
            // becomes [b, a, c].
            hosts.add(0, host)
        }
        return hosts
    }

    private fun swapApiItem(apis: MutableList<String>, itemToMove: String): MutableList<String> {
        // Only the first equal entry is moved, and an unmatched value leaves the list unchanged.
        val itemIndex = apis.firstOrNull { item -> item == itemToMove }
        itemIndex?.let { api ->
            val itemToMoveIndex = apis.indexOf(api)
            apis.removeAt((itemToMoveIndex))
            apis.add(0, api)
        }
        return apis
    }
}
