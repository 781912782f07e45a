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
import ru.dc.BuildConfig
import ru.dc.R

/**
 * Sets up the contour switcher library once and provides the base URL of the API it chose:
 * the prod URL in a release build, the saved (or default) debug contour otherwise.
 */
@Module
class ContourSwitcherModule {

    @Provides
    @Singleton
    fun providesContourSwitcher(application: Application): BaseUrl {
        // The hosts and API versions are settings: the url_hosts_array / url_api_array resources.
        val hosts = application.resources.getStringArray(R.array.url_hosts_array)
        val apis = application.resources.getStringArray(R.array.url_api_array)
        return SwitchContourInitializer.setUpLibrary(
            application,
            switchContourParameters {
                mainApiParameters {
                    prodHttpUrl {
                        protocol = Protocol.HTTPS
                        hostUrl = hosts.first()
                        apiVers = apis.first()
                    }
                    defaultDebugHttpUrl {
                        protocol = Protocol.HTTP
                        hostUrl = hosts.first()
                        apiVers = apis.first()
                        debugHosts = hosts
                        debugApis = apis
                    }
                    testEndpointPath {
                        path = TEST_PATH
                    }
                }
                isDebugBuild {
                    isDebug = BuildConfig.DEBUG
                }
            }
        )
    }

    private companion object {
        const val TEST_PATH = "config"
    }
}
