package ru.dc.decision

import org.junit.Test
import org.robolectric.annotation.Config
import ru.dc.AppTest
import ru.dc.R
import standin.backend.applyDecision

/** Its own class, so its own JVM: a second launch in one JVM meets the first one's app singletons. */
@Config(qualifiers = "w411dp-h891dp")
class StatusRejectedReturnTest : AppTest() {
    /** Rejected more than a day ago: the rejected screen sends the client back to the calculator. */
    @Test
    fun timeForNewApplicationHasComeGoesToCalculator() {
        val app = Seed.confirmedApplication(backend, income = 5000)
        backend.onState { app.confirmedAt = app.confirmedAt!!.replaceRange(0, 10, today().minusDays(2).toString()) }
        backend.onState { applyDecision(app, this) }
        Seed.appStores(context, backend, app)
        launch()
        waitFor(text(R.string.get_money))
    }
}
