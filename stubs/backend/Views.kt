// Stands in for the lender backend's answer builders: turns the in-memory application, offer and
// agreement records into the app's own response classes.
package standin.backend

import java.time.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import ru.dc.network.response.calculator.ProductsItem
import ru.dc.network.response.copyLastApplication.AddressActResponse
import ru.dc.network.response.copyLastApplication.AddressRegResponse
import ru.dc.network.response.copyLastApplication.ApplicationDataResponse
import ru.dc.network.response.copyLastApplication.CardResponse
import ru.dc.network.response.copyLastApplication.PreApproveResponse
import ru.dc.network.response.copyLastApplication.PrefilledIncomeResponse
import ru.dc.network.response.lastActiveAgreement.AgreementDataItem
import ru.dc.network.response.lastActiveAgreement.CurrentRepaymentAppResponse
import ru.dc.network.response.lastActiveAgreement.PaidServicesItemResponse
import ru.dc.network.response.lastActiveAgreement.PaidServicesResponse
import ru.dc.network.response.lastActiveAgreement.PaymentScheduleResponse
import ru.dc.network.response.lastActiveAgreement.ProlongationResponse
import ru.dc.network.response.lastActiveAgreement.ScheduleResponse
import ru.dc.network.response.offerWmp.AdditionalProductResponse
import ru.dc.network.response.offerWmp.OfferWMPDataResponse
import ru.dc.network.response.offerWmp.PaymentResponse
import ru.dc.network.response.offerWmp.wmpInfo.OfferWMPInfoDataResponse
import ru.dc.network.response.registration.ClientResponse
import ru.dc.network.response.simplifiedProlongation.SimplifiedProlongationDataResponse

/**
 * Builds the app's response objects from the in-memory App and Agreement records, so every route
 * answers from the same State. Offers and agreements both build their payment plan with schedule,
 * using the product's daily rate. An agreement's rows count as paid by using up the sum of all its
 * payments against the plan's totals, in order. edit merges only keys that are already present in
 * a stored step request, so a step that was never sent stays null. product picks an offered
 * product only from a stored Approve decision and otherwise throws a 422 ApiError.
 */
object Views {
    fun app(a: App): ApplicationDataResponse {
        val r1 = a.reg1; val r2 = a.reg2; val r3 = a.reg3; val r5 = a.reg5; val u = a.user
        val card = u.cards.firstOrNull { it.main }
        // The client's token is given out with an application only once its phone is confirmed (step four):
        // before that the app holds no token and shows the activation step.
        val token = u.token.takeIf { a.phoneConfirmed }
        return ApplicationDataResponse(
            extId = a.extId, token = token, projectId = r1?.projectId, sourceId = r1?.sourceId,
            amount = a.amount, period = a.period, promoCode = r1?.promoCode,
            lastName = r1?.lastName, firstName = r1?.firstName, middleName = r1?.middleName,
            birthDate = r1?.birthDate, gender = r1?.gender, phone = u.phone, email = r1?.email, skype = r3?.skype,
            newsletterSubscription = r1?.newsletterSubscription,
            series = r2?.series, number = r2?.number, issuedDate = r2?.issuedDate, issuedBy = r2?.issuedBy,
            issuedSubdivision = r2?.issuedSubdivision, birthPlace = r2?.birthPlace, snils = r2?.snils,
            livingByRegAddress = r2?.livingByRegAddress,
            addressReg = r2?.addressReg?.let {
                AddressRegResponse(it.zip, it.area, it.city, it.street, it.flat, it.regDate, it.block, it.region, it.house, it.settlement)
            },
            addressAct = r2?.addressAct?.let {
                AddressActResponse(it.zip, it.area, it.city, it.street, it.flat, it.block, it.region, it.house, it.settlement)
            },
            educationTypeId = r3?.educationTypeId, familyStatusTypeId = r3?.familyStatusTypeId,
            loanPurposeTypeId = r3?.loanPurposeTypeId, incomePerMonth = r3?.incomePerMonth,
            hasOpenedCredits = r3?.hasOpenedCredits, amountPayMonthlyCredits = r3?.amountPayMonthlyCredits,
            hasOpenedLoans = r3?.hasOpenedLoans, amountPayMonthlyLoans = r3?.amountPayMonthlyLoans,
            amountTotalOtherObligations = r3?.amountTotalOtherObligations, isPensioner = r3?.isPensioner,
            isUnemployed = r3?.isUnemployed, workName = r3?.workName, positionName = r3?.positionName,
            workAddress = r3?.workAddress, workLengthLastTypeId = r3?.workLengthLastTypeId, phoneWork = r3?.phoneWork,
            wasDeclaredAsBankrupt = r3?.wasDeclaredAsBankrupt, guarantorIncome = r3?.guarantorIncome,
            guarantorResidence = r3?.guarantorResidence, agreedWithBki = r3?.agreedWithBki, agreedWithDdo = r3?.agreedWithDdo,
            moneyChannelId = r5?.moneyChannelId, cardNumber = card?.synonym, cardMonth = card?.month, cardYear = card?.year,
            yandexMoneyAccount = r5?.yandexMoneyAccount, officeId = r5?.officeId,
            photoWithCode = a.photos.getOrNull(0), photoPassport = a.photos.getOrNull(1), photoPassportReg = a.photos.getOrNull(2),
            code = a.code, actual = a.actual, phoneConfirmed = a.phoneConfirmed, confirmed = a.confirmed, saleType = 1,
            approvedOffer = a.approvedOffer, agreementExtId = a.agreement?.extId, confirmedAt = a.confirmedAt,
            status = a.status, createdAt = a.createdAt,
            client = ClientResponse(u.phone, token, u.extId, u.lastName, u.firstName, u.middleName, u.birthDate, u.email, u.rsaSignedAt),
            companyExtId = "company-1",
            // Attachments before confirm: a new client's photos, or a returning (signed) client's renewed consents.
            preApprove = a.preApprove?.let { PreApproveResponse(it, a.amount.toInt().toString(), a.photoRequired || (u.rsaSignedAt != null && !a.confirmed)) },
            card = card?.let { CardResponse(it.extId, u.extId, it.synonym, it.synonym, it.month, it.year, it.bic, it.main) },
            hasRsa = u.rsaSignedAt != null, prefilledIncome = r3?.let { PrefilledIncomeResponse(it.incomePerMonth.toDouble()) },
            isConsentCH = a.consentCH, isConsentCHCA = a.consentCHCA,
        )
    }

    /** Sends the fields present in an editing body back into the stored step requests. */
    fun edit(a: App, fields: JsonObject) {
        fun <T> merge(value: T?, ser: KSerializer<T>): T? = value?.let {
            val old = JSON.encodeToJsonElement(ser, it).jsonObject
            JSON.decodeFromJsonElement(ser, JsonObject(old + fields.filterKeys { k -> k in old }))
        }
        a.reg1 = merge(a.reg1, ru.dc.network.request.registration.RegFirstStepRequest.serializer())
        a.reg2 = merge(a.reg2, ru.dc.network.request.registration.RegSecondStepRequest.serializer())
        a.reg3 = merge(a.reg3, ru.dc.network.request.registration.RegThirdStepRequest.serializer())
    }

    fun product(a: App, productId: String?): ProductsItem =
        (a.decision as? Decision.Approve)?.products?.firstOrNull { it.productId == productId }
            ?: throw ApiError(422, "Продукт недоступен", mapOf("productId" to listOf("Продукт $productId недоступен")))

    /** Optional extras offered with every loan: their price is a share of the sum. */
    fun addProducts(a: App, p: ProductsItem) = listOf(
        AddProduct("${a.extId}-${p.productId}-insurance", "insurance", "Страхование жизни", round2(a.amount * 0.05)),
        AddProduct("${a.extId}-${p.productId}-chargeback", "chargeback", "Возврат платежа", 490.0),
    )

    fun addProduct(x: AddProduct) = AdditionalProductResponse(
        extId = x.uuid, uuid = x.uuid, type = x.type, name = x.name, amount = x.amount, required = false, confirmed = false,
        insurer = "Страховая компания", insurerTerm = 12.0, insuranceAmount = x.amount * 20,
    )

    fun payments(sum: Double, p: ProductsItem, term: Int, today: LocalDate) =
        schedule(sum, dailyRate(p), term, today, p.type == "installment").map {
            PaymentResponse(it.total, it.body, it.percents, it.date.toString(), it.body, it.number.toDouble())
        }

    fun offer(a: App, p: ProductsItem, today: LocalDate): OfferWMPDataResponse {
        val term = offerTerm(p, a.period)
        return OfferWMPDataResponse(
            addPayments = payments(a.amount, p, term, today), companyExtId = "company-1", companyTitle = "ООО МКК «Заём»",
            graceTerm = p.graceTerm, hasGrace = p.hasGrace, payments = payments(a.amount, p, term, today),
            productType = p.type, productId = p.productId, productName = p.productName, rate = p.percent,
            minAmount = p.sum?.min, maxAmount = minOf(a.amount, p.sum?.max ?: a.amount), confirmed = a.approvedOffer,
            hasRsa = a.user.rsaSignedAt != null, companyShortTitle = "МКК «Заём»",
            addProducts = addProducts(a, p).map { addProduct(it) },
            returnAt = today.plusDays(term.toLong()).toString(), term = term, debtLoad = 0.3,
        )
    }

    fun offerInfo(a: App, p: ProductsItem, today: LocalDate): OfferWMPInfoDataResponse {
        val term = offerTerm(p, a.period)
        return OfferWMPInfoDataResponse(
            productId = p.productId, productName = p.productName, rate = p.percent, term = term, minAmount = p.sum?.min,
            maxAmount = minOf(a.amount, p.sum?.max ?: a.amount), confirmed = a.approvedOffer,
            returnAt = today.plusDays(term.toLong()).toString(), hasRsa = a.user.rsaSignedAt != null, debtLoad = 0.3,
            companyShortTitle = "МКК «Заём»", addProducts = addProducts(a, p).map { addProduct(it) },
        )
    }

    fun agreement(x: Agreement, today: LocalDate): AgreementDataItem {
        val plan = schedule(x.body, x.ratePerDay, x.termDays, x.dtStart, x.isInstallment)
        var paid = x.payments.sumOf { it.amount }
        val rows = plan.map {
            val isPaid = paid + 0.001 >= it.total
            paid -= it.total
            ScheduleResponse(it.body, it.date.toString(), isPaid, it.total, it.number,
                if (!isPaid && it.date.isBefore(today)) it.total else 0.0, it.percents, round2(x.debt))
        }
        val overdue = !x.closed && x.dtEnd.isBefore(today)
        val scheduleId = "${x.extId}-schedule"
        return AgreementDataItem(
            extId = x.extId, number = x.number, amount = x.body.toString(), amountBody = x.bodyLeft.toString(),
            amountProc = x.percentsLeft.toString(), amountFirstPayment = plan.first().total.toString(), term = x.termDays,
            gracePeriod = 0, dtStart = "${x.dtStart} 00:00:00", dtEnd = "${x.dtEnd} 00:00:00",
            rate = (x.ratePerDay * 100).toString(), rateYear = round2(x.ratePerDay * 36500), ratePsk = round2(x.ratePerDay * 36500).toString(),
            repaymentStatus = if (overdue) -1 else 0, debtAmount = x.debt.toString(),
            returnTerm = x.termDays, signOfProlongation = if (x.isInstallment || x.closed) 0 else 1, // a PDL loan may be prolonged while open
            prolongation = x.prolongations.size.toString(), prolongationStep = x.prolongStep,
            prolongationMinPayment = x.percentsLeft.toFloat(), type = 0, primaryExtId = x.extId,
            debtODAmount = x.bodyLeft.toString(), amountProcActual = x.percentsLeft.toString(),
            amountProcOverdue = if (overdue) x.percentsLeft.toString() else "0", hasGrace = false,
            simplifiedProlongationStep = x.prolongStep, amicableAgreement = false, autoRestructuring = false,
            projectId = x.app.reg1?.projectId,
            prolongationList = x.prolongations.mapIndexed { i, (from, to) -> ProlongationResponse("${x.extId}-p${i + 1}", from.toString(), to.toString(), x.bodyLeft.toString()) },
            hasRsa = true, companyExtId = "company-1", companyTitle = "ООО МКК «Заём»", companyShortTitle = "МКК «Заём»",
            paymentStep = x.paymentStep, pdfAvailable = true, amountGraph = plan.sumOf { it.total },
            graphStatus = 1,
            paymentSchedules = listOf(PaymentScheduleResponse(scheduleId, x.dtStart.toString(), if (x.isInstallment) "main" else "pdl", 1, x.number, rows)),
            paymentScheduleMain = if (x.isInstallment) scheduleId else "", paymentScheduleCurrent = scheduleId,
            currentRepaymentApplication = x.repayment?.let {
                CurrentRepaymentAppResponse(it.extId, it.status, it.type, if (it.status == 1) "done" else "new", it.amount, x.extId, it.createdAt, it.createdAt)
            },
            debtLoadExceedNotification = false,
            // the additional agreement (insurance) that comes with the first extra product bought with the loan
            addAgreements = x.addProducts.firstOrNull()?.let { ru.dc.network.response.lastActiveAgreement.AddAgreementsResponse("${x.extId}-add", it.uuid, 1, it.amount, null, "Страховая компания") },
            paidServices = PaidServicesResponse(x.addProducts.map { PaidServicesItemResponse("Страховая компания", it.amount, it.type, it.uuid, null) }, "${x.extId}-services"),
        )
    }

    fun prolongation(x: Agreement, today: LocalDate) = SimplifiedProlongationDataResponse(
        simplifiedProlongationStep = x.prolongStep.toString(), signOfProlongation = if (x.prolongations.isEmpty()) "0" else "1",
        prolongation = x.prolongations.size.toString(), prolongationStep = x.prolongStep.toString(), type = 0,
        returnTerm = x.termDays.toString(), amountBody = x.bodyLeft.toFloat(), rateYear = round2(x.ratePerDay * 36500).toString(),
        primaryExtId = x.extId, number = x.number, rate = (x.ratePerDay * 100).toString(), term = x.termDays, extId = x.extId,
        dtStart = x.dtStart.toString(), amountProcActual = x.percentsLeft.toFloat(),
        dtEnd = (if (x.prolongStep in 1..4) x.dtEnd.plusDays(x.termDays.toLong()) else x.dtEnd).toString(),
        amountProc = x.percentsLeft.toFloat(), debtAmount = x.debt.toFloat(), amount = x.body.toFloat(),
        debtODAmount = x.bodyLeft.toFloat(), prolongationMinPayment = x.percentsLeft.toString(), basedOnExtId = x.extId,
        amountProcOverdue = if (x.dtEnd.isBefore(today)) x.percentsLeft.toFloat() else 0f, hasGrace = false,
        repaymentStatus = if (x.dtEnd.isBefore(today)) "-1" else "0",
    )

    // Individual tax number (12 digits) with valid check digits, derived from the passport number.
    private val K11 = intArrayOf(7, 2, 4, 10, 3, 5, 9, 4, 6, 8)
    private val K12 = intArrayOf(3, 7, 2, 4, 10, 3, 5, 9, 4, 6, 8)
    private val K10 = intArrayOf(2, 4, 10, 3, 5, 9, 4, 6, 8)
    private fun check(d: String, k: IntArray) = (k.indices.sumOf { k[it] * (d[it] - '0') } % 11 % 10).toString()

    fun innFrom(seed: String): String {
        val base = ("77" + seed.padStart(8, '0').takeLast(8))
        val withFirst = base + check(base, K11)
        return withFirst + check(withFirst, K12)
    }

    fun innValid(inn: String): Boolean = when {
        !inn.all { it.isDigit() } -> false
        inn.length == 12 -> check(inn, K11) == inn[10].toString() && check(inn, K12) == inn[11].toString()
        inn.length == 10 -> check(inn, K10) == inn[9].toString()
        else -> false
    }
}
