package ru.dc.di

import android.app.Application
import com.ds.libs.contour_switcher.SwitchContourInitializer
import com.ds.libs.contour_switcher.common.defaultDebugHttpUrl
import com.ds.libs.contour_switcher.common.isDebugBuild
import com.ds.libs.contour_switcher.common.mainApiParameters
import com.ds.libs.contour_switcher.common.prodHttpUrl
import com.ds.libs.contour_switcher.common.switchContourParameters
import com.ds.libs.contour_switcher.common.testEndpointPath
import com.ds.libs.contour_switcher.model.BaseUrl
import com.ds.libs.contour_switcher.model.Protocol
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Sets up the contour switcher library once and provides the base URL of the API it chose:
 * the prod URL in a release build, the saved (or default) debug contour otherwise.
 */
@Module
class ContourSwitcherModule {

    @Provides
    @Singleton
    fun providesContourSwitcher(application: Application): BaseUrl =
        SwitchContourInitializer.setUpLibrary(
            application,
            switchContourParameters {
                mainApiParameters {
                    prodHttpUrl {
                        protocol = Protocol.HTTPS
                        hostUrl = PROD_HOST
                        apiVers = API_VERSION
                    }
                    defaultDebugHttpUrl {
                        protocol = Protocol.HTTPS
                        hostUrl = DEBUG_HOST
                        apiVers = API_VERSION
                        debugHosts = arrayOf(DEBUG_HOST, PROD_HOST)
                        debugApis = arrayOf(API_VERSION)
                    }
                    testEndpointPath {
                        path = TEST_PATH
                    }
                }
                isDebugBuild {
                    isDebug = IS_DEBUG_BUILD
                }
            }
        )

    private companion object {
        const val PROD_HOST = "lender.example"
        const val DEBUG_HOST = "beta-rc.lender.example"
        const val API_VERSION = "api"
        const val TEST_PATH = "config"
        // Release build: the debug hooks of this build (ru.dc.common.util.debug) are off too.
        const val IS_DEBUG_BUILD = false
    }
}
