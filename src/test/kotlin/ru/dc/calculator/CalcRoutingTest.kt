package ru.dc.calculator

import androidx.datastore.core.DataStore
import arrow.core.Either
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.dc.AppTest
import ru.dc.Users
import ru.dc.common.storage.cachedata.CacheData
import ru.dc.common.storage.userdata.UserDataLocal
import ru.dc.decision.Seed
import ru.dc.decision.onState
import ru.dc.feature.commonFeature.navigationByStatus.AppStep
import ru.dc.feature.commonFeature.navigationByStatus.DsNavigationUseCase
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepApplicationApproved
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepApplicationRejected
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepCalculator
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepMyLoanRail
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepRegFive
import ru.dc.feature.commonFeature.navigationByStatus.navigationObjects.StepWait
import ru.dc.ui.navigation.navDirection.NavigationDirection
import standin.backend.Agreement
import standin.backend.dailyRate

/**
 * The routing that the calculator asks of DsNavigationUseCase.checkTokenAndNavigate when it resumes: the
 * app's own instance (as its Hilt component builds it) against the stand-in, one branch after another as the
 * client's application moves on. Each branch also stores the step it chose.
 */
class CalcRoutingTest : AppTest() {
    /** The app's singleton of type [type] (a class name, with its type arguments), from its Hilt component. */
    private fun singleton(type: String): Any? {
        val component = (context as GeneratedComponentManager<*>).generatedComponent()
        val field = component.javaClass.declaredFields.single { it.genericType.typeName.endsWith("Provider<$type>") }
        return (field.apply { isAccessible = true }.get(component) as javax.inject.Provider<*>).get()
    }

    private val navigation by lazy { singleton(DsNavigationUseCase::class.java.name) as DsNavigationUseCase }
    @Suppress("UNCHECKED_CAST")
    private val users by lazy { singleton("androidx.datastore.core.DataStore<${UserDataLocal::class.java.name}>") as DataStore<UserDataLocal> }
    @Suppress("UNCHECKED_CAST")
    private val cache by lazy { singleton("androidx.datastore.core.DataStore<${CacheData::class.java.name}>") as DataStore<CacheData> }

    private fun route(): NavigationDirection = runBlocking {
        when (val r = navigation.checkTokenAndNavigate()) {
            is Either.Right -> r.value
            is Either.Left -> throw AssertionError("routing failed: ${r.value}")
        }
    }

    private fun assertRoute(expected: NavigationDirection, step: AppStep) {
        assertEquals(expected, route())
        assertEquals(step.step, Users.storedSettings(context).currentAppStep)
    }

    private fun setLocalStep(step: AppStep) = runBlocking { navigation.setLocalCurrentStepObject(step.step) }

    @Test
    fun routesByTokenAgreementAndNewestApplication() {
        val app = Seed.confirmedApplication(backend)
        Seed.appStores(context, backend, app, step = AppStep.INT_STEP_CALCULATOR)

        // Confirmed and waiting for the decision: status wait, with the wait argument.
        assertRoute(StepWait, AppStep.INT_STEP_WAIT)
        assertEquals(10000L, runBlocking { cache.data.first() }.statusWaitArg.timeInterval)

        // A pre-approval asks for step five again (unless the client already waits).
        backend.onState { app.preApprove = 1 }
        assertEquals(StepWait, route())
        setLocalStep(AppStep.INT_STEP_CALCULATOR)
        assertRoute(StepRegFive, AppStep.INT_STEP_REG_STEP_FIVE)
        assertEquals(true, runBlocking { cache.data.first() }.fifthStepRegArgCache.weComeFromMissingDdo)

        // Approved: the status action; with the offer accepted: waiting for the payout.
        backend.onState { app.preApprove = null; app.status = 1 }
        assertRoute(StepApplicationApproved, AppStep.INT_STEP_REG_STEP_ACTION_APPROVED)
        backend.onState { app.approvedOffer = true }
        assertRoute(StepWait, AppStep.INT_STEP_WAIT)

        // An active agreement wins over any application: the loan rail.
        backend.onState {
            val p = data.products.first()
            app.agreement = Agreement(next("agr"), "Д-1", app, p, app.amount, dailyRate(p), 14, today(), emptyList())
        }
        assertRoute(StepMyLoanRail, AppStep.INT_STEP_LOAN_RAIL)

        // Rejected: the rejected screen until a new application is allowed, then the calculator.
        backend.onState { app.agreement = null; app.approvedOffer = false; app.status = -1 }
        assertRoute(StepApplicationRejected, AppStep.INT_STEP_REG_STEP_ACTION_REJECTED)
        backend.onState { app.confirmedAt = app.confirmedAt!!.replaceRange(0, 10, today().minusDays(2).toString()) }
        assertRoute(StepCalculator, AppStep.INT_STEP_CALCULATOR)

        // An application no longer actual counts for nothing, whatever its status.
        backend.onState { app.confirmedAt = nowIso(); app.actual = false }
        setLocalStep(AppStep.INT_STEP_WAIT)
        assertRoute(StepCalculator, AppStep.INT_STEP_CALCULATOR)

        // No token: the calculator, without asking the backend.
        runBlocking { users.updateData { it.copy(token = "") } }
        setLocalStep(AppStep.INT_STEP_WAIT)
        assertRoute(StepCalculator, AppStep.INT_STEP_CALCULATOR)
    }
}
