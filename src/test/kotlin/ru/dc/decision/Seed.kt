package ru.dc.decision

import android.content.Context
import ru.dc.Users
import ru.dc.common.storage.appsettings.AppSettingsSerializer
import ru.dc.common.storage.cachedata.CacheDataSerializer
import ru.dc.common.storage.userdata.UserDataSerializer
import ru.dc.feature.commonFeature.application.mapper.MapCommonApplication
import ru.dc.feature.commonFeature.application.util.toStatusActionArgument
import ru.dc.feature.commonFeature.navigationByStatus.AppStep
import ru.dc.feature.statusWait.model.ApplicationWaitStatus
import ru.dc.models.StatusWaitArg
import ru.dc.network.request.registration.ActualAddressRegistration
import ru.dc.network.request.registration.AddressRegistration
import ru.dc.network.request.registration.RegFirstStepRequest
import ru.dc.network.request.registration.RegSecondStepRequest
import ru.dc.network.request.registration.RegThirdStepRequest
import ru.dc.network.request.registration.RegisterFiveRequest
import ru.dc.network.response.copyLastApplication.GuarantorIncomeResponse
import ru.dc.network.response.copyLastApplication.GuarantorResidenceResponse
import standin.backend.App
import standin.backend.Backend
import standin.backend.CardRec
import standin.backend.Views

/** Earlier steps done: a client with a confirmed application in the stand-in and in the app's stores. */
object Seed {
    /**
     * A registered client whose application is filled in, confirmed and waiting for the decision
     * (status 0): the stand-in's state after step six and activate/confirm, before the decision.
     */
    fun confirmedApplication(
        backend: Backend,
        birthDate: String = "1990-01-15",
        issuedDate: String = "2010-02-01",
        income: Int = 60000,
        amount: Int = 10000,
        period: Int = 14,
        workPhone: String = "74950000000",
    ): App = synchronized(backend.state) {
        val s = backend.state
        // The token is issued before reg1 is built, because reg1 copies user.token and appStores
        // later demands it with `!!`.
        val user = s.newUser("79001234567").also { s.newToken(it) }
        // birthDate goes to both the user and reg1, so the two records agree.
        user.lastName = "Иванов"; user.firstName = "Иван"; user.middleName = "Иванович"; user.birthDate = birthDate
        // This card's number, expiry and bank code are repeated in reg5 below; main marks it as
        // the client's main card.
        user.cards += CardRec(s.next("card"), "4276000011112222", "12", "30", "044525225").also { it.main = true }
        // The application takes its id from s.next("app") and its creation time from s.nowIso().
        App(s.next("app"), user, s.nowIso()).also { app ->
            app.reg1 = RegFirstStepRequest(amount = amount, extId = app.extId, token = user.token, period = period,
                lastName = user.lastName, firstName = user.firstName, middleName = user.middleName, birthDate = birthDate,
                phone = user.phone, email = "ivanov@example.org", isConsentPD = true)
            // One address serves both registration and actual address, matching livingByRegAddress
            // = true.
            val address = AddressRegistration(zip = "101000", city = "Москва", street = "Тверская", house = "1", region = "Москва")
            // issuedDate is a parameter, so tests can vary the passport's issue date.
            app.reg2 = RegSecondStepRequest(extId = app.extId, series = "4510", number = "123456", issuedDate = issuedDate,
                issuedBy = "ОВД Тверской", issuedSubdivision = "770-001", birthPlace = "Москва", livingByRegAddress = true,
                addressReg = address, addressAct = ActualAddressRegistration(zip = "101000", city = "Москва", street = "Тверская", house = "1", region = "Москва"))
            // The arguments are positional: income and workPhone come from the parameters and the
            // rest is fixed. Both guarantors are left as empty objects, which CorrectionTest fills
            // in later.
            app.reg3 = RegThirdStepRequest(app.extId, "", "1", "1", "1", income, false, 0, false, 0, 0.0, false, false,
                "ООО Ромашка", "Инженер", "Москва", "1", workPhone, false, GuarantorIncomeResponse(), GuarantorResidenceResponse(),
                true, true, "", false)
            // The card fields repeat the main card added above.
            app.reg5 = RegisterFiveRequest(app.extId, 1, "4276000011112222", "12", "30", "044525225", null, null)
            // The amount is kept as a Double, so the default 10000 is stored as 10000.0.
            app.amount = amount.toDouble(); app.period = period
            app.phoneConfirmed = true; app.consentCH = true; app.consentCHCA = true
            // confirmedAt begins with a ten-character date part, which tests replace with an
            // earlier day to age the confirmation.
            app.confirmed = true; app.confirmedAt = s.nowIso()
            // The application joins s.apps only after every field is set.
            s.apps += app
        }
    }

    /**
     * Writes what the app holds for [app]'s client, as its own use cases do: the user record after log-in and
     * registration (token, extId), the application copy and its status argument, the current step [step] and the
     * wait argument.
     */
    fun appStores(context: Context, backend: Backend, app: App, step: AppStep = AppStep.INT_STEP_WAIT,
                  waitStatus: ApplicationWaitStatus = ApplicationWaitStatus.DEFAULT, interval: Long = 300) {
        val data = MapCommonApplication.mapApplicationDataResponse(synchronized(backend.state) { Views.app(app) })
        // app.user.token!! throws unless confirmedApplication, or any other code, issued the user
        // a token.
        Users.withStore(context, "user-data.json", UserDataSerializer) { store -> store.updateData {
            it.copy(token = app.user.token!!, extId = app.extId, lastName = app.user.lastName, firstName = app.user.firstName,
                middleName = app.user.middleName, birthDate = app.user.birthDate, phone = app.user.phone)
        } }
        // The mapped data fills both the last-application copy and the current application, and
        // the status action argument is derived from the same data.
        Users.withStore(context, "cache-data.json", CacheDataSerializer) { store -> store.updateData {
            it.copy(copyLastApplicationData = data, applicationData = data, statusWaitArg = StatusWaitArg(interval, waitStatus),
                statusActionArgument = data.toStatusActionArgument())
        } }
        // The step is stored as step.step, the same value the tests later compare against
        // currentAppStep; acceptPolicy is set true alongside it.
        Users.withStore(context, "app-settings.json", AppSettingsSerializer) { store ->
            store.updateData { it.copy(currentAppStep = step.step, acceptPolicy = true) }
        }
    }
}

/** Runs [block] on the stand-in's state under its lock (the stand-in's own decision, payout...). */
fun <T> Backend.onState(block: standin.backend.State.() -> T): T = synchronized(state) { state.block() }
