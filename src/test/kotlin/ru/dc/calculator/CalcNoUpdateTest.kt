package ru.dc.calculator

import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import ru.dc.AppTest
import ru.dc.R
import ru.dc.Users
import ru.dc.common.storage.appsettings.AppSettingsSerializer
import ru.dc.decision.Seed
import ru.dc.decision.onState
import ru.dc.feature.commonFeature.navigationByStatus.AppStep

/**
 * The calculator's resume with needUpdateCalc off (as the loan rail leaves it when the client asks for a new
 * loan): the calculator stays, though the backend's routing would send the approved client to the status action.
 */
@Config(qualifiers = "w411dp-h891dp")
class CalcNoUpdateTest : AppTest() {
    @Test
    fun noUpdateKeepsTheCalculator() {
        val app = Seed.confirmedApplication(backend)
        backend.onState { app.status = 1 }
        Seed.appStores(context, backend, app, step = AppStep.INT_STEP_CALCULATOR)
        Users.withStore(context, "app-settings.json", AppSettingsSerializer) { s -> s.updateData { it.copy(needUpdateCalc = false) } }
        launch()
        // The calculator's content comes only after its routing, so it shows only when no routing ran.
        waitFor(text(R.string.get_money))
        assertEquals(AppStep.INT_STEP_CALCULATOR.step, Users.storedSettings(context).currentAppStep)
    }
}
