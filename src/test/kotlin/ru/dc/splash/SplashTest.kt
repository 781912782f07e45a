package ru.dc.splash

import androidx.compose.ui.test.hasText
import androidx.datastore.core.DataStoreFactory
import arrow.core.Either
import arrow.core.right
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.dc.AppTest
import ru.dc.R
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

    @Test
    fun newerRecommendedVersionShowsSoftUpdateDialogThenOnboarding() {
        backend.config["min_version_android"] = "3.00.00"
        backend.config["rec_version_android"] = "3.09.00"
        launch()
        waitFor(text(R.string.update_is_available))
        click(text(R.string.cancel))
        waitFor(text(R.string.on_boarding_title_one))
    }

    @Test
    fun versionBelowMinimumShowsForcedDialogWithoutCancel() {
        backend.config["min_version_android"] = "3.09.00"
        backend.config["rec_version_android"] = "3.09.00"
        launch()
        waitFor(text(R.string.version_app_is_outdated))
        assertEquals(0, count(text(R.string.cancel)))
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
        // Server versions in another digit layout, or missing, ask for nothing.
        assertEquals(AppUpdateData("", NO_UPDATE), check("3.8.0", "3.10.0"))
        assertEquals(AppUpdateData("", NO_UPDATE), check("", "3.10.00"))
    }
}
