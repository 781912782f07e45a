package ru.dc.decision

import org.junit.Test
import org.robolectric.annotation.Config
import ru.dc.AppTest
import ru.dc.R
import standin.backend.applyDecision

/** A phone-sized screen: the offer button sits below Robolectric's default 470dp height. */
@Config(qualifiers = "w411dp-h891dp")
class StatusActionTest : AppTest() {
    @Test
    fun approvedApplicationShowsOfferAndContinues() {
        val app = Seed.confirmedApplication(backend)
        backend.onState { applyDecision(app, this) }
        Seed.appStores(context, backend, app)
        launch()
        waitFor(text(R.string.status_good), 60_000)
        click(text(R.string.offerta))
        // The consents text marks the screen the offer button leads to.
        waitFor(text(R.string.step_three_deal), 60_000)
    }
}
