/*
 * Initialises the contour switcher and returns the base URL the app should use. With debug on, it
 * builds and keeps a Dagger component from the application, debug URL, test path and auth header,
 * for internal code to fetch later; with debug off it stores null. buildLibraryUrl then picks the
 * debug or production URL by the same flag.
 */
package com.ds.libs.contour_switcher

import android.app.Application
import android.content.Context

import com.ds.libs.contour_switcher.di.DaggerSwitchContourAppComponent
import com.ds.libs.contour_switcher.di.SwitchContourAppComponent
import com.ds.libs.contour_switcher.model.BaseUrl
import com.ds.libs.contour_switcher.model.ContourSwitcherAuthHeader
import com.ds.libs.contour_switcher.model.SwitchContourHttpUrl
import com.ds.libs.contour_switcher.model.SwitchContourInitData
import com.ds.libs.contour_switcher.model.test.TestPath
import com.ds.libs.contour_switcher.repository.ContourUrlSaver

object SwitchContourInitializer {

    /**
     * Replaced on each setUpLibrary call; null whenever debug is off.
     */
    private var component: SwitchContourAppComponent? = null

    public fun setUpLibrary(
        application: Application,
        data: SwitchContourInitData,
        contourSwitcherAuthHeader: ContourSwitcherAuthHeader = ContourSwitcherAuthHeader(),
    ): BaseUrl {
        component = if (data.debug.isDebug) {
            DaggerSwitchContourAppComponent.builder()
                .application(application)
                .context(application)
                .switchContourHttpUrl(data.mainApiParameters.debugHttpUrl)
                .testUrl(TestPath(data.mainApiParameters.testPath.path))
                .contourSwitcherAuthHeader(contourSwitcherAuthHeader)
                .build()
        } else {
            null
        }
        return buildLibraryUrl(application, data)
    }

    private fun buildLibraryUrl(
        context: Context,
        data: SwitchContourInitData,
    ): BaseUrl {
        val urlClass: SwitchContourHttpUrl = if (data.debug.isDebug) {
            data.mainApiParameters.debugHttpUrl
        } else {
            data.mainApiParameters.prodHttpUrl
        }
        // Constructed with the debug URL in both modes; only the debug branch reads from this
        // instance.
        val contourUrlSaver = ContourUrlSaver(context, data.mainApiParameters.debugHttpUrl)
        return if (data.debug.isDebug) {
            BaseUrl(contourUrlSaver.getSavedUrl(urlClass))
        } else {
            // Production does not read the saver instance and uses the companion's httpUrlToString
            // on the production URL.
            BaseUrl(with(ContourUrlSaver) { urlClass.httpUrlToString() })
        }
    }

    internal fun getComponent(): SwitchContourAppComponent? = component
}
