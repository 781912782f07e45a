package com.ds.libs.contour_switcher.repository

import com.ds.libs.contour_switcher.model.Contour
import com.ds.libs.contour_switcher.model.SwitchContourHttpUrl
import com.ds.libs.contour_switcher.model.test.TestPath
import javax.inject.Inject

/**
 * Data source для переключения контура, отдающий данные из модели SwitchContourHttpUrl
 *
 */
internal class SwitchContourHttpUrlDataSource @Inject constructor(
    private val switchContourHttpUrl: SwitchContourHttpUrl,
    private val testPathProvider: TestPath
) {

    val testPath: String
        get() = testPathProvider.testPath

    val paths: List<String>
        get() = switchContourHttpUrl.paths

    /**
     * Debug hosts are marked as default contours, unlike the custom urls from ContourUrlSaver.
     */
    val hosts: List<Contour>
        get() = switchContourHttpUrl.debugHosts.map {
            Contour(
                url = it,
                defaultContour = true
            )
        }

    /**
     * This is a new list on each access, so debugApis itself is not changed. WITHOUT_API is always
     * the last entry.
     */
    val apis: List<String>
        get() = switchContourHttpUrl.debugApis.toMutableList().apply { add(WITHOUT_API) }

    companion object {
        const val WITHOUT_API = "Without API"
    }
}
