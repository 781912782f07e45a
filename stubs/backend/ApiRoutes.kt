// Stands in for the lender API under ".../api/": every path the app's ru.dc.network.api classes call
// (auth, config, calculator, directories, registration steps, activation, applications, decision,
// offers, agreements, cards, payments, prolongation, early repayment, FAQ, offices, uploads, PDFs).
// Each answer is computed from State; bodies are the app's own request/response classes.
package standin.backend

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import ru.dc.network.request.ChangePhoneRequest
import ru.dc.network.request.ConfirmOfferRequest
import ru.dc.network.request.ConfirmRequest
import ru.dc.network.request.ExtIdRequest
import ru.dc.network.request.OfferInfoRequest
import ru.dc.network.request.RepaymentApplicationRequest
import ru.dc.network.request.UtmBody
import ru.dc.network.request.auth.LoginDataRequest
import ru.dc.network.request.auth.PhoneNumberRequest
import ru.dc.network.request.copyLast.CopyLastApplicationRequest
import ru.dc.network.request.registration.RegFirstStepRequest
import ru.dc.network.request.registration.RegSecondStepRequest
import ru.dc.network.request.registration.RegSixStepRequest
import ru.dc.network.request.registration.RegThirdStepRequest
import ru.dc.network.request.registration.RegisterFiveRequest
import ru.dc.network.request.registration.RegisterFourthRequest
import ru.dc.network.request.repaymentLink.PayRequest
import ru.dc.network.request.simplifiedProlongation.SimplifiedProlongationOfferRequest
import ru.dc.network.request.syncEvent.SyncMetricsRequest
import ru.dc.network.response.Card
import ru.dc.network.response.CardsResponse
import ru.dc.network.response.ConfigResponse
import ru.dc.network.response.CorrectionResponse
import ru.dc.network.response.EditingResponse
import ru.dc.network.response.IncomeThresholdResponse
import ru.dc.network.response.OfferResponse
import ru.dc.network.response.OfferResponseData
import ru.dc.network.response.PaymentsPartialsDataResponse
import ru.dc.network.response.PaymentsPartialsResponse
import ru.dc.network.response.RepaymentApplicationResponse
import ru.dc.network.response.application.ApplicationResponse
import ru.dc.network.response.applications.ApplicationsDataResponse
import ru.dc.network.response.applications.ApplicationsResponse
import ru.dc.network.response.auth.GetPasswordEntry
import ru.dc.network.response.auth.GetPasswordResponse
import ru.dc.network.response.auth.LoginData
import ru.dc.network.response.auth.LoginDataResponse
import ru.dc.network.response.copyLastApplication.CopyLastAppResponse
import ru.dc.network.response.lastActiveAgreement.AgreementDataItem
import ru.dc.network.response.lastActiveAgreement.AgreementDataResponse
import ru.dc.network.response.lastActiveAgreement.AgreementsDataItem
import ru.dc.network.response.lastActiveAgreement.AgreementsDataResponse
import ru.dc.network.response.offerWmp.OfferWMPResponse
import ru.dc.network.response.offerWmp.PostOfferInfoDataResponse
import ru.dc.network.response.offerWmp.PostOfferInfoResponse
import ru.dc.network.response.offerWmp.wmpInfo.OfferWMPInfoResponse
import ru.dc.network.response.registration.RegFiveStepResponse
import ru.dc.network.response.registration.RegFirstStepResponse
import ru.dc.network.response.registration.RegFourthStepResponse
import ru.dc.network.response.registration.RegSecondStepResponse
import ru.dc.network.response.registration.RegSixStepResponse
import ru.dc.network.response.registration.RegThirdStepResponse
import ru.dc.network.response.registration.TaxIdResponse
import ru.dc.network.response.registration.TaxIdResponseData
import ru.dc.network.response.repaymentLink.RepaymentResponse
import ru.dc.network.response.simplifiedProlongation.SimplifiedProlongationResponse
import ru.dc.network.response.statusWait.PaymentStatusData
import ru.dc.network.response.statusWait.PaymentStatusResponse
import ru.dc.network.response.syncEvent.SyncMetricsData
import ru.dc.network.response.syncEvent.SyncMetricsResponse
import ru.dc.network.response.uploadPhoto.UploadFilePath
import ru.dc.network.response.uploadPhoto.UploadFileResponse

class ApiRoutes(private val b: Backend) {
    private val s = b.state
    private val A = "api/"

    // ---- helpers -------------------------------------------------------------------------------
    private fun invalid(field: String, msg: String): Nothing = throw ApiError(422, msg, mapOf(field to listOf(msg)))
    private fun tokenError(): Nothing = invalid("token", "Неверный токен, авторизуйтесь заново")

    /** The client: by the token in the body/query, else the Authorization header. */
    private fun user(c: Call, token: String? = null): User {
        val sent = token ?: c.query["token"]
        return (if (!sent.isNullOrEmpty()) s.userByToken(sent) else s.userByToken(c.bearer)) ?: tokenError()
    }

    /** An application by extId; a token sent for another client is refused. */
    private fun app(c: Call, extId: String?): App {
        val app = s.apps.firstOrNull { it.extId == extId } ?: throw ApiError(404, "Заявка $extId не найдена")
        val caller = s.userByToken(c.bearer)
        if (c.bearer != null && caller !== app.user) tokenError()
        return app
    }

    private fun agreement(c: Call, extId: String?, token: String?): Agreement {
        val u = user(c, token)
        return s.agreementsOf(u).firstOrNull { it.extId == extId || it.app.extId == extId }
            ?: s.activeAgreement(u).takeIf { extId.isNullOrEmpty() }
            ?: throw ApiError(404, "Договор $extId не найден")
    }

    private fun appReply(app: App) = Reply.json(ApplicationResponse(Views.app(app)))
    private fun require(app: App, ok: Boolean, field: String, msg: String) { if (!ok) invalid(field, msg) }

    fun install() = with(b) {
        // ---- auth ----------------------------------------------------------------------------
        route("POST", "${A}auth/get-password") { c, _ ->
            val phone = digits(c.body<PhoneNumberRequest>().phone)
            if (phone.length != 11) invalid("phone", "Неверный номер телефона")
            s.userByPhone(phone) ?: throw ApiError(404, "Пользователь не найден")
            s.authCodes[phone] = s.sendSms(phone, "login")
            Reply.json(GetPasswordResponse(GetPasswordEntry("Код отправлен по СМС", 0)))
        }
        route("POST", "${A}auth/login") { c, _ ->
            val req = c.body<LoginDataRequest>()
            val phone = digits(req.phone)
            val user = s.userByPhone(phone)
            if (user == null || s.authCodes[phone] == null || s.authCodes[phone] != req.code.trim())
                throw ApiError(401, "Неверный код", mapOf("code" to listOf("Неверный код из СМС")))
            s.authCodes.remove(phone)
            s.newToken(user)
            Reply.json(LoginDataResponse(LoginData(user.id, user.extId, user.lastName, user.firstName, user.middleName,
                user.birthDate, user.phone, user.email, user.token, user.rsaSignedAt)))
        }

        // ---- reference data -------------------------------------------------------------------
        route("GET", "${A}config") { _, _ ->
            Reply.json(s.config.map { (k, v) -> ConfigResponse(k, v, k, null) })
        }
        route("GET", "${A}calculate-wmp") { _, _ -> Reply.json(data.calculator) }
        route("GET", "${A}faq") { _, _ -> Reply.text(data.text("faq.json"), "application/json; charset=utf-8") }
        route("GET", "${A}directory/(banks|companies|education|guarantor-income|guarantor-residence|last-work-length|loan-purpose)") { _, g ->
            Reply.text(data.directories[g[0]].toString(), "application/json; charset=utf-8")
        }
        route("GET", "${A}directory/offices") { c, _ ->
            val all = data.directories["offices"]!!.jsonArray
            val region = c.query["region"].orEmpty(); val city = c.query["city"].orEmpty()
            val hits = all.filter { o ->
                val obj = o.jsonObject
                (region.isEmpty() || obj["region"]?.jsonPrimitive?.content?.contains(region, true) == true) &&
                    (city.isEmpty() || obj["city"]?.jsonPrimitive?.content?.contains(city, true) == true)
            }
            Reply.text(kotlinx.serialization.json.JsonArray(hits).toString(), "application/json; charset=utf-8")
        }
        route("GET", "${A}directory/offices/(.+)") { _, g ->
            val hit = data.directories["offices"]!!.jsonArray.firstOrNull { it.jsonObject["extId"]?.jsonPrimitive?.content == g[0] }
                ?: throw ApiError(404, "Офис не найден")
            Reply.text(hit.toString(), "application/json; charset=utf-8")
        }

        // ---- registration ------------------------------------------------------------------------
        route("POST", "${A}register/one") { c, _ ->
            val req = c.body<RegFirstStepRequest>()
            val byToken = s.userByToken(req.token) ?: s.userByToken(c.bearer)
            val phone = digits(req.phone ?: byToken?.phone)
            if (phone.length != 11) invalid("phone", "Неверный номер телефона")
            if (req.lastName.isBlank()) invalid("lastName", "Укажите фамилию")
            if (req.firstName.isBlank()) invalid("firstName", "Укажите имя")
            if (parseDate(req.birthDate) == null) invalid("birthDate", "Неверная дата рождения")
            if (!req.isConsentPD) invalid("isConsentPD", "Нужно согласие на обработку персональных данных")
            val existing = s.userByPhone(phone)
            if (existing != null && byToken !== existing) invalid("phone", "Телефон уже зарегистрирован, войдите по СМС")
            val user = byToken ?: s.newUser(phone).also { s.newToken(it) }
            val app = s.apps.firstOrNull { it.extId == req.extId && it.user === user && it.status == 0 && !it.confirmed }
                ?: App(s.next("app"), user, s.nowIso()).also { n -> s.appsOf(user).forEach { it.actual = false }; s.apps += n }
            user.lastName = req.lastName; user.firstName = req.firstName; user.middleName = req.middleName
            user.birthDate = req.birthDate; user.email = req.email
            app.reg1 = req; app.amount = req.amount.toDouble(); app.period = req.period
            Reply.json(RegFirstStepResponse(Views.app(app)))
        }
        route("POST", "${A}register/two") { c, _ ->
            val req = c.body<RegSecondStepRequest>()
            val app = app(c, req.extId)
            if (digits(req.series).length != 4) invalid("series", "Серия паспорта: 4 цифры")
            if (digits(req.number).length != 6) invalid("number", "Номер паспорта: 6 цифр")
            if (parseDate(req.issuedDate) == null) invalid("issuedDate", "Неверная дата выдачи")
            app.reg2 = req
            Reply.json(RegSecondStepResponse(Views.app(app)))
        }
        route("GET", "${A}application/([^/]+)/taxId") { c, g ->
            val app = app(c, g[0])
            val p = app.reg2 ?: throw ApiError(404, "ИНН не найден: нет паспортных данных")
            Reply.json(TaxIdResponse(TaxIdResponseData(Views.innFrom(digits(p.series) + digits(p.number)))))
        }
        route("GET", "${A}application/([^/]+)/income-threshold") { c, g -> Reply.json(IncomeThresholdResponse(incomeThreshold(app(c, g[0])))) }
        route("POST", "${A}register/three") { c, _ ->
            val req = c.body<RegThirdStepRequest>()
            val app = app(c, req.extId)
            if (req.taxId.isNotEmpty() && !Views.innValid(req.taxId)) invalid("taxId", "taxId incorrect_checksum")
            if (!req.agreedWithBki) invalid("agreedWithBki", "Нужно согласие на запрос в бюро кредитных историй")
            app.reg3 = req
            if (!app.phoneConfirmed) app.activationCode = s.sendSms(app.user.phone, "activation")
            Reply.json(RegThirdStepResponse(Views.app(app)))
        }
        route("POST", "${A}activate/send-code") { c, _ ->
            val app = app(c, c.body<ExtIdRequest>().extId)
            app.activationCode = s.sendSms(app.user.phone, "activation")
            appReply(app)
        }
        route("POST", "${A}register/change-phone") { c, _ ->
            val req = c.body<ChangePhoneRequest>()
            val app = app(c, req.extId)
            val phone = digits(req.phone)
            if (phone.length != 11) invalid("phone", "Неверный номер телефона")
            if (s.userByPhone(phone).let { it != null && it !== app.user }) invalid("phone", "Телефон уже используется")
            app.user.phone = phone; app.phoneConfirmed = false
            app.activationCode = s.sendSms(phone, "activation")
            Reply.text("{}", "application/json")
        }
        route("POST", "${A}register/four") { c, _ ->
            val req = c.body<RegisterFourthRequest>()
            val app = app(c, req.extId)
            if (app.activationCode == null || app.activationCode != req.activateCode?.trim())
                invalid("activateCode", "Неверный код подтверждения")
            app.phoneConfirmed = true
            app.consentCH = req.isConsentCH; app.consentCHCA = req.isConsentCHCA
            Reply.json(RegFourthStepResponse(Views.app(app)))
        }
        route("POST", "${A}register/five") { c, _ ->
            val req = c.body<RegisterFiveRequest>()
            val app = app(c, req.extId)
            if (req.moneyChannelId == 1) {
                val number = digits(req.cardNumber)
                // A saved card comes back as its masked synonym (a returning client's copied application).
                val saved = app.user.cards.firstOrNull { it.number == number || it.synonym == req.cardNumber }
                if (saved == null && number.length !in 16..19) invalid("cardNumber", "Неверный номер карты")
                if (digits(req.cardMonth).toIntOrNull() !in 1..12) invalid("cardMonth", "Неверный месяц")
                val card = saved
                    ?: CardRec(s.next("card"), number, digits(req.cardMonth), digits(req.cardYear), req.cardBic.orEmpty())
                        .also { app.user.cards += it }
                if (app.user.cards.none { it.main }) card.main = true
            } else if (!req.officeId.isNullOrEmpty() &&   // cash: the office may be chosen later, after approval
                data.directories["offices"]!!.jsonArray.none { it.jsonObject["extId"]?.jsonPrimitive?.content == req.officeId })
                invalid("officeId", "Офис не найден")
            app.reg5 = req
            app.preApprove = preApproveStatus(app, s)
            app.photoRequired = app.user.rsaSignedAt == null
            Reply.json(RegFiveStepResponse(Views.app(app)))
        }
        route("POST", "${A}files/upload-photo") { c, _ ->
            if (c.body.isEmpty()) invalid("file", "Пустой файл")
            val path = "uploads/${c.query["type"] ?: "0"}/${s.next("photo")}.jpg"
            s.uploads[path] = c.body
            Reply.json(UploadFileResponse(UploadFilePath(path)))
        }
        route("POST", "${A}register/six") { c, _ ->
            val req = c.body<RegSixStepRequest>()
            val app = app(c, req.extId)
            listOf("photoWithCode" to req.photoWithCode, "photoPassport" to req.photoPassport, "photoPassportReg" to req.photoPassportReg)
                .forEach { (f, p) -> if (p !in s.uploads) invalid(f, "Фото не загружено") }
            app.photos = listOf(req.photoWithCode, req.photoPassport, req.photoPassportReg)
            app.photoRequired = false
            Reply.json(RegSixStepResponse(Views.app(app)))
        }
        route("POST", "${A}activate/confirm") { c, _ ->
            val req = c.body<ConfirmRequest>()
            val app = app(c, req.extId)
            if (app.reg1 == null || app.reg2 == null || app.reg3 == null) invalid("extId", "Анкета заполнена не полностью")
            if (!app.phoneConfirmed) invalid("activateCode", "Телефон не подтверждён")
            if (app.photoRequired) invalid("photoPassport", "Загрузите фото")
            req.isConsentCH?.let { app.consentCH = it }; req.isConsentCHCA?.let { app.consentCHCA = it }
            app.confirmed = true; app.confirmedAt = s.nowIso()
            applyDecision(app, s)
            appReply(app)
        }

        // ---- applications and decision -------------------------------------------------------------
        route("GET", "${A}application/([^/]+)") { c, g -> appReply(app(c, g[0])) }
        route("POST", "${A}client/applications") { c, _ ->
            val u = user(c, c.body<ru.dc.network.request.ApplicationsRequestBody>().token)
            Reply.json(ApplicationsResponse(s.appsOf(u).map {
                ApplicationsDataResponse(it.extId, it.approvedOffer, it.agreement?.extId, it.createdAt, it.status)
            }))
        }
        route("POST", "${A}client/application/lastActive") { c, _ ->
            val u = user(c, c.body<ru.dc.network.request.ApplicationsRequestBody>().token)
            Reply.json(ApplicationResponse(s.appsOf(u).lastOrNull { it.actual }?.let { Views.app(it) }))
        }
        route("POST", "${A}client/copyLastApplication") { c, _ ->
            val req = c.body<CopyLastApplicationRequest>()
            val u = user(c, req.token)
            val last = s.lastApp(u) ?: invalid("token", "Нет прошлой заявки для копирования")
            if (s.activeAgreement(u) != null) invalid("amount", "Есть непогашенный заём")
            val app = if (!last.confirmed) last else App(s.next("app"), u, s.nowIso()).also { n ->
                s.appsOf(u).forEach { it.actual = false }
                n.reg1 = last.reg1; n.reg2 = last.reg2; n.reg3 = last.reg3; n.reg5 = last.reg5
                n.phoneConfirmed = true; n.photos = last.photos
                s.apps += n
            }
            app.amount = req.amount.toDouble(); app.period = req.period
            Reply.json(CopyLastAppResponse(Views.app(app)))
        }
        route("POST", "${A}application/([^/]+)/correction") { c, g ->
            val app = app(c, g[0])
            val fix = (app.decision as? Decision.Correct)
            Reply.json(CorrectionResponse(fix?.comment ?: "", if (fix != null) app.extId else "", app.needFix))
        }
        route("POST", "${A}application/([^/]+)/editing") { c, g ->
            val app = app(c, g[0])
            val obj = runCatching { JSON.parseToJsonElement(c.bodyText).jsonObject }.getOrElse { JsonObject(emptyMap()) }
            Views.edit(app, obj)
            // Photos sent again: the new files replace the old ones and count as re-sent.
            listOf("photoWithCode", "photoPassport", "photoPassportReg").forEachIndexed { i, key ->
                val path = (obj[key] as? kotlinx.serialization.json.JsonPrimitive)?.content ?: return@forEachIndexed
                if (path !in s.uploads) invalid(key, "Фото не загружено")
                app.photos = List(3) { j -> if (j == i) path else app.photos.getOrElse(j) { "" } }
                app.uploads += key
            }
            if (app.confirmed) applyDecision(app, s)
            Reply.json(EditingResponse(true))
        }
        route("GET", "${A}application/([^/]+)/metrics") { c, g ->
            val app = app(c, g[0]); Reply.json(SyncMetricsResponse(SyncMetricsData(app.createMetric, app.moneyMetric)))
        }
        route("POST", "${A}application/([^/]+)/metrics") { c, g ->
            val app = app(c, g[0]); val req = c.body<SyncMetricsRequest>()
            req.isCreateMetricSended?.let { app.createMetric = it }; req.isMoneyMetricSended?.let { app.moneyMetric = it }
            Reply.json(SyncMetricsResponse(SyncMetricsData(app.createMetric, app.moneyMetric)))
        }
        route("POST", "${A}application/([^/]+)/utm") { c, g ->
            val app = app(c, g[0]); app.utm = c.body<UtmBody>().utmSource; appReply(app)
        }

        // ---- offers and signing -------------------------------------------------------------------
        route("GET", "${A}application/([^/]+)/offer-wmp") { c, g ->
            val app = app(c, g[0])
            val ok = app.decision as? Decision.Approve ?: throw ApiError(404, "Нет одобренных предложений")
            if (!app.approvedOffer) app.offerSmsCode = s.sendSms(app.user.phone, "offer signing")
            Reply.json(OfferWMPResponse(ok.products.map { Views.offer(app, it, s.today()) }))
        }
        route("GET", "${A}application/([^/]+)/offer-wmp/info") { c, g ->
            val app = app(c, g[0])
            val ok = app.decision as? Decision.Approve ?: throw ApiError(404, "Нет одобренных предложений")
            Reply.json(OfferWMPInfoResponse(ok.products.map { Views.offerInfo(app, it, s.today()) }))
        }
        route("POST", "${A}application/([^/]+)/offer/info") { c, g ->
            val app = app(c, g[0]); val req = c.body<OfferInfoRequest>()
            val p = Views.product(app, req.productId)
            val extras = Views.addProducts(app, p).filter { it.uuid in req.addProducts.orEmpty() }.sumOf { it.amount }
            val term = offerTerm(p, app.period)
            val plan = schedule(app.amount, dailyRate(p), term, s.today(), p.type == "installment")
            Reply.json(PostOfferInfoResponse(PostOfferInfoDataResponse(app.amount, round2(app.amount - extras),
                round2(plan.sumOf { it.percents }), round2(plan.sumOf { it.total }), plan.first().total)))
        }
        route("POST", "${A}application/([^/]+)/offer") { c, g ->
            val app = app(c, g[0]); val req = c.body<ConfirmOfferRequest>()
            if (app.decision !is Decision.Approve) invalid("productId", "Заявка не одобрена")
            if (app.offerSmsCode == null || req.smsCode.trim() != app.offerSmsCode) invalid("smsCode", "Неверный код из СМС")
            val p = Views.product(app, req.productId)
            val extras = Views.addProducts(app, p).filter { it.uuid in req.addProducts }
            val term = offerTerm(p, app.period)
            val a = Agreement(s.next("agr"), "Д-${app.extId.substringAfter('-')}", app, p, app.amount, dailyRate(p), term, s.today(), extras)
            app.agreement = a; app.approvedOffer = true; app.offerSmsCode = null; app.paymentStatus = 1
            app.user.rsaSignedAt = app.user.rsaSignedAt ?: s.nowIso()
            log("agreement ${a.extId} signed: ${a.body} for ${a.termDays} days, debt ${a.debt}")
            Reply.json(OfferResponse(OfferResponseData(app.extId, p.productId, p.productName, p.type, p.hasGrace, p.graceTerm,
                p.percent?.toFloat(), term, p.sum?.min, p.sum?.max, true, a.dtEnd.toString(), extras.map { Views.addProduct(it) },
                true, "company-1", null, null, Views.payments(app.amount, p, term, s.today()), null, null, null)))
        }
        route("GET", "${A}application/([^/]+)/paymentStatus") { c, g -> Reply.json(PaymentStatusResponse(PaymentStatusData(app(c, g[0]).paymentStatus))) }

        // ---- agreements ---------------------------------------------------------------------------
        route("POST", "${A}client/agreement/lastActive") { c, _ ->
            val u = user(c, c.body<ru.dc.network.request.agreement.AgreementsRequestBody>().token)
            Reply.json(AgreementDataResponse(s.activeAgreement(u)?.let { Views.agreement(it, s.today()) }
                ?: AgreementDataItem(debtLoadExceedNotification = false)))
        }
        route("POST", "${A}client/agreement") { c, _ ->
            val req = c.body<ru.dc.network.request.agreement.AgreementRequestBody>()
            Reply.json(AgreementDataResponse(Views.agreement(agreement(c, req.extId, req.token), s.today())))
        }
        route("POST", "${A}client/agreements") { c, _ ->
            val u = user(c, c.body<ru.dc.network.request.agreement.AgreementsRequestBody>().token)
            Reply.json(AgreementsDataResponse(ArrayList(s.agreementsOf(u).map { AgreementsDataItem(it.extId, it.number, 0) })))
        }

        // ---- cards --------------------------------------------------------------------------------
        fun cards(u: User) = Reply.json(CardsResponse(u.cards.map {
            Card(it.extId, u.extId, it.synonym, it.main, it.autoPayment, if (it.autoPayment) "active" else "disabled", "")
        }))
        fun cardReq(c: Call) = if (c.body.isEmpty()) null else c.body<ru.dc.network.request.CardsRequest>()
        route("POST", "${A}client/cards") { c, _ -> cards(user(c, cardReq(c)?.token)) }
        route("POST", "${A}client/cards/main") { c, _ ->
            val req = cardReq(c); val u = user(c, req?.token)
            val card = u.cards.firstOrNull { it.extId == req?.extId } ?: throw ApiError(404, "Карта не найдена")
            u.cards.forEach { it.main = it === card }; cards(u)
        }
        route("POST", "${A}client/cards/delete") { c, _ ->
            val req = cardReq(c); val u = user(c, req?.token)
            val card = u.cards.firstOrNull { it.extId == req?.extId } ?: throw ApiError(404, "Карта не найдена")
            if (card.main && u.cards.size > 1) invalid("extId", "Сначала сделайте основной другую карту")
            u.cards.remove(card); cards(u)
        }
        route("POST", "${A}client/cards/disableAutoPayment") { c, _ ->
            val u = user(c, c.query["token"]); val id = c.query["extId"]
            u.cards.filter { id.isNullOrEmpty() || it.extId == id }.forEach { it.autoPayment = false }; cards(u)
        }

        // ---- payments, early repayment, prolongation ------------------------------------------------
        route("POST", "${A}payments/get-repayment-link") { c, _ ->
            val req = c.body<PayRequest>()
            val a = s.apps.mapNotNull { it.agreement }.firstOrNull { it.number == req.contractNumber || it.extId == req.contractNumber }
                ?: throw ApiError(404, "Договор ${req.contractNumber} не найден")
            if (req.amount <= 0 || req.amount > a.debt + 0.001) invalid("amount", "Сумма должна быть от 1 до ${a.debt}")
            val purpose = if (a.prolongStep in 1..4) "prolongation" else "repayment"
            val p = PaymentRec(s.next("pay"), a, req.amount, purpose, req.successUrl, req.failUrl, req.cancelUrl)
            s.payments[p.id] = p
            Reply.json(RepaymentResponse("stand-in", p.id, "${c.origin}/pay/${p.id}"))
        }
        route("POST", "${A}payments/partials") { c, _ ->
            val a = agreement(c, c.query["extId"], c.query["token"])
            a.paymentStep = c.query["paymentStep"]?.toIntOrNull() ?: a.paymentStep
            // WAIT (2) waits for a payment still open on the page; one already settled there leaves nothing to wait for.
            if (a.paymentStep == 2 && s.payments.values.none { it.agreement === a && it.state == "new" }) a.paymentStep = 0
            Reply.json(PaymentsPartialsResponse(PaymentsPartialsDataResponse(true, true)))
        }
        route("POST", "${A}client/agreement/([^/]+)/repaymentApplication") { c, g ->
            val req = c.body<RepaymentApplicationRequest>()
            val a = agreement(c, g[0], req.token)
            if (req.amount <= 0) invalid("amount", "Неверная сумма")
            val r = RepaymentRec(s.next("rep"), req.amount, if (req.amount >= a.debt) "full" else "partial", s.nowIso())
            a.repayment = r
            Reply.json(RepaymentApplicationResponse(a.extId, r.amount, "new", r.createdAt, r.extId, r.status, r.type, r.createdAt))
        }
        route("POST", "${A}client/simplifiedProlongation") { c, _ ->
            val req = c.body<ru.dc.network.request.simplifiedProlongation.SimplifiedProlongationRequest>()
            val a = agreement(c, req.extId, req.token)
            if (a.isInstallment) invalid("extId", "Продление доступно только для займа до зарплаты")
            if (a.prolongStep == 0 || a.prolongStep == 5) a.prolongStep = 1
            Reply.json(SimplifiedProlongationResponse(Views.prolongation(a, s.today())))
        }
        route("PUT", "${A}client/simplifiedProlongation") { c, _ ->
            val req = c.body<ru.dc.network.request.simplifiedProlongation.SimplifiedProlongationRequest>()
            val a = agreement(c, req.extId, req.token)
            a.prolongStep = 0; a.prolongAmount = 0.0
            Reply.json(SimplifiedProlongationResponse(Views.prolongation(a, s.today())))
        }
        route("POST", "${A}client/simplifiedProlongation/offer") { c, _ ->
            val req = c.body<SimplifiedProlongationOfferRequest>()
            val a = agreement(c, req.extId, req.token)
            if (req.amount + 0.001 < a.percentsLeft) invalid("amount", "Минимальный платёж для продления: ${a.percentsLeft}")
            a.prolongAmount = req.amount; a.prolongStep = 3
            Reply.json(SimplifiedProlongationResponse(Views.prolongation(a, s.today())))
        }
        route("POST", "${A}client/simplifiedProlongation/payment") { c, _ ->
            val req = c.body<ru.dc.network.request.simplifiedProlongation.SimplifiedProlongationRequest>()
            val a = agreement(c, req.extId, req.token)
            if (a.prolongStep < 1) invalid("extId", "Продление не начато")
            if (a.prolongAmount <= 0) a.prolongAmount = a.percentsLeft
            if (a.prolongStep != 5) a.prolongStep = 4 // a payment the page already settled has prolonged the loan (5)
            Reply.json(SimplifiedProlongationResponse(Views.prolongation(a, s.today())))
        }

        // ---- documents ------------------------------------------------------------------------------
        route("GET", "${A}pdf/(.+)") { c, g -> Reply(200, "application/pdf", Pdf.document(g[0], c.query, s)) }
    }
}

/** Applies a finished payment (called from the payment page, or directly by tests). */
fun completePayment(s: State, p: PaymentRec, success: Boolean) {
    if (p.state != "new") return
    p.state = if (success) "paid" else "failed"
    if (!success) return
    val a = p.agreement
    a.payments += p
    if (p.purpose == "prolongation") { prolong(a, p.amount); a.prolongStep = 5; a.prolongAmount = 0.0 }
    else payInto(a, p.amount)
    a.repayment?.let { if (p.amount >= it.amount - 0.001) it.status = 1 }
    a.paymentStep = 0
    log("payment ${p.id} of ${p.amount} into ${a.extId}: debt now ${a.debt}${if (a.closed) " (closed)" else ""}")
}
