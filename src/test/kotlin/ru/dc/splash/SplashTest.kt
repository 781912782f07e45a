package ru.dc.splash

import android.app.Application
import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.test.hasText
import androidx.lifecycle.Lifecycle
import androidx.datastore.core.DataStoreFactory
import arrow.core.Either
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import com.ds.libs.appselfupdate.utils.INSTALL_DELAY
import java.util.concurrent.TimeUnit
import ru.dc.AppTest
import ru.dc.R
import com.ds.libs.appselfupdate.R as UpdateR
import ru.dc.common.contextProvider.DsResourceProviderContextImpl
import ru.dc.common.storage.appsettings.AppSettingsRepositoryImpl
import ru.dc.common.storage.appsettings.AppSettingsSerializer
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.feature.commonFeature.config.handler.ConfigHandler
import ru.dc.feature.commonFeature.config.mapper.ConfigMapper
import ru.dc.feature.commonFeature.config.model.AppUpdateData
import ru.dc.feature.commonFeature.config.model.UpdateAppDialogType.FORCED
import ru.dc.feature.commonFeature.config.model.UpdateAppDialogType.NO_UPDATE
import ru.dc.feature.commonFeature.config.model.UpdateAppDialogType.SOFT
import ru.dc.feature.commonFeature.config.repository.ConfigRepository
import ru.dc.feature.commonFeature.config.usecase.ConfigUseCase
import ru.dc.network.response.ConfigResponse
import ru.dc.shell.LocalState

class SplashTest : AppTest() {
    private fun count(s: String) = compose.onAllNodes(hasText(s)).fetchSemanticsNodes().size

    /** The next activity the app started with [action], skipping others (e.g. the permission request at start). */
    private fun started(action: String): Intent {
        var found: Intent? = null
        compose.waitUntil(20_000) {
            found = generateSequence { shadowOf(context as Application).nextStartedActivity }.firstOrNull { it.action == action }
            found != null
        }
        return found!!
    }

    @Test
    fun newerRecommendedVersionShowsSoftUpdateScreenThenOnboarding() {
        backend.config["min_version_android"] = "3.00.00"
        backend.config["rec_version_android"] = "3.09.00"
        launch()
        waitFor(text(UpdateR.string.new_version, "3.09.00"))
        click(text(UpdateR.string.not_now))
        waitFor(text(R.string.on_boarding_title_one))
    }

    @Test
    fun versionBelowMinimumShowsForcedUpdateScreenWithoutNotNow() {
        backend.config["min_version_android"] = "3.09.00"
        backend.config["rec_version_android"] = "3.09.00"
        launch()
        waitFor(text(UpdateR.string.update_available))
        assertEquals(0, count(text(UpdateR.string.not_now)))
    }

    @Test
    fun selfUpdateAsksInstallPermissionDownloadsTheApkAndStartsItsInstall() {
        backend.config["min_version_android"] = "3.00.00"
        backend.config["rec_version_android"] = "3.09.00"
        val scenario = launch()
        click(text(UpdateR.string.update))
        // Without the install permission the app explains it and opens the system setting for it.
        click(text(UpdateR.string.give_permission))
        click(text(UpdateR.string.settings))
        assertEquals("package:ru.dc", started(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES).dataString)
        // The user allows it there and comes back.
        shadowOf(context.packageManager).setCanRequestPackageInstalls(true)
        scenario.moveToState(Lifecycle.State.CREATED)
        compose.waitForIdle()
        scenario.moveToState(Lifecycle.State.RESUMED)
        click(text(UpdateR.string.update))
        waitFor(text(UpdateR.string.install_start_process))
        // The app gives the user a moment to read that before it opens the installer (Robolectric's clock stands still).
        ShadowLooper.idleMainLooper(INSTALL_DELAY, TimeUnit.MILLISECONDS)
        val install = started(Intent.ACTION_VIEW)
        assertEquals("content://ru.dc.fileprovider/files/apk_for_update.apk", install.dataString)
        assertEquals("application/vnd.android.package-archive", install.type)
        // The stand-in's package (a zip), downloaded into the app's files, where that uri points.
        assertEquals("PK", File(context.filesDir, "apk_for_update.apk").readText().take(2))
    }

    @Test
    fun acceptedPolicyWithoutLoginGoesToLogin() {
        LocalState.acceptPolicy(context)
        launch()
        waitFor(text(R.string.auth_sms_desc))
    }

    @Test
    fun authorizedUserGoesToCalculatorGraph() {
        LocalState.acceptPolicy(context)
        LocalState.logIn(context, backend)
        launch()
        // The loan tab exists only for an authorized user; the calculator screen's title is the same label.
        compose.waitUntil(20_000) { count(text(R.string.loan)) == 2 }
    }

    @Test
    fun versionRulesOfTheConfig() = runBlocking {
        fun check(min: String, rec: String) = runBlocking {
            val repository = object : ConfigRepository {
                override suspend fun getConfig(): Either<Failure, List<ConfigResponse>> = listOf(
                    ConfigResponse("min_version_android", min, null, null),
                    ConfigResponse("rec_version_android", rec, null, null),
                ).right()
            }
            val store = DataStoreFactory.create(AppSettingsSerializer) { File.createTempFile("settings", ".json") }
            val settings = AppSettingsUseCase(AppSettingsRepositoryImpl(store), DsResourceProviderContextImpl(context))
            // As the splash passes it: the build's version name without its last suffix.
            ConfigUseCase(ConfigHandler(repository, ConfigMapper()), settings).checkAppVersion("3.08.08-gms").getOrNull()
        }
        assertEquals(AppUpdateData("3.09.00", FORCED), check("3.09.00", "3.10.00"))
        assertEquals(AppUpdateData("3.10.00", SOFT), check("3.08.08", "3.10.00"))
        assertEquals(AppUpdateData("", NO_UPDATE), check("3.08.00", "3.08.08"))
        // Groups compare as numbers whatever their digit counts; missing versions ask for nothing.
        assertEquals(AppUpdateData("3.10.0", SOFT), check("3.8.0", "3.10.0"))
        assertEquals(AppUpdateData("", NO_UPDATE), check("", "3.10.00"))
    }
}
