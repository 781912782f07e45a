/*
 * Takes a typed URL, trims it and drops everything up to "://", then compares it against the known
 * hosts from SwitchContourUseCase. Depending on that match, it either saves the URL as custom
 * right away, or validates it, runs an API test and saves the result through ContourUrlSaver. Test
 * failures come back as an arrow Left; otherwise Right holds the outcome.
 */
package com.ds.libs.contour_switcher.usecase

import android.util.Patterns
import android.webkit.URLUtil
import androidx.lifecycle.ViewModel
import arrow.core.Either
import arrow.core.raise.either
import arrow.core.right
import com.ds.libs.contour_switcher.model.Protocol
import com.ds.libs.contour_switcher.model.error.ResultOf
import com.ds.libs.contour_switcher.model.test.TestHostAndApi
import com.ds.libs.contour_switcher.repository.ContourUrlSaver
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Use case for creating and testing custom contour to switch
 */
internal class CustomContourUseCase @Inject constructor(
    private val switchContourUseCase: SwitchContourUseCase,
    private val contourUrlSaver: ContourUrlSaver,
) : ViewModel() {

    /**
     * Adds custom [url] user typed
     */
    suspend fun addCustomContourUrl(url: String): Either<ResultOf.Failure, Boolean> {
        val newUrl = url.trim()
        val matchingHostUrl = switchContourUseCase.getHosts()
            .map { it.url }
            .find { it.contains(newUrl.substringAfter("://")) }

        // checkUrl runs only when a matching url exists and is empty. No match (null) or a
        // non-empty match takes the else branch, which saves as custom and returns Right(true).
        return if (matchingHostUrl?.isEmpty() == true) {
            checkUrl(newUrl.substringAfter("://"))
        } else {
            saveContourUrlLocally(newUrl.substringAfter("://"), true, true)
            true.right()
        }
    }

    private suspend fun checkUrl(url: String) = either {
        val parsedUrl = url.toHttpUrlOrNull()
        // An unknown or missing scheme falls back to Protocol.HTTPS.
        val protocol = Protocol.entries.find { it.protocolName == parsedUrl?.scheme } ?: Protocol.HTTPS
        val testHostAndApi = TestHostAndApi(protocol, parsedUrl?.host.orEmpty(), parsedUrl?.encodedPath.orEmpty())

        if (URLUtil.isValidUrl(url) && Patterns.WEB_URL.matcher(url).matches()) {
            // bind short-circuits, so a Left from the test leaves the block at once and nothing is
            // saved.
            val isSuccess = performCustomApiTest(testHostAndApi).bind()
            saveContourUrlLocally(url, isSuccess)
            isSuccess
        } else {
            false
        }
    }

    private suspend fun performCustomApiTest(testHostAndApi: TestHostAndApi) =
        switchContourUseCase.performApiTest(testHostAndApi)

    private fun saveContourUrlLocally(url: String, isSuccess: Boolean, isCustom: Boolean = false) {
        // Only a successful custom entry is saved exactly as given. Any other case saves just the
        // parsed host, or "" when parsing fails.
        if (isSuccess && isCustom) {
            contourUrlSaver.saveCustomUrl(url)
        } else {
            val parsedUrl = url.toHttpUrlOrNull()
            contourUrlSaver.saveCustomUrl(parsedUrl?.host ?: "")
        }
    }
}
