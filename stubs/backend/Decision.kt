// Stands in for the lender's credit decision and loan arithmetic.
//
// THE DECISION RULE (applied when the application is confirmed, and as a pre-approval at step five):
//   1. CORRECTION: the application stays "in progress" (status 0) and POST correction returns the
//      needFixFields below until the app sends them again through POST editing:
//      - ["photoPassport"] when the passport issue date is earlier than the 14th birthday or later than
//        today (a new passport photo, from which the date is checked by hand);
//      - ["phoneWork", "guarantorIncome"] when the work phone is not an 11-digit number or is the
//        client's own phone (the employer cannot be called: a work phone and a contact who confirms
//        the income).
//   2. REJECT (status -1) when the client is under 18 or over 75, was declared bankrupt, has a monthly
//      income below the income threshold, or asks for a sum outside every product's min..max.
//      Income threshold = max(15 000, half of the requested sum).
//   3. APPROVE (status 1) otherwise. Offers: every product whose sum limits contain the requested sum,
//      at the requested sum and at the product's term (the requested term for PDL when within limits).
// Loan arithmetic: interest = body x daily rate (product "percent" / 100) x days, charged for the whole
// term at signing; payments pay interest first, then body. PDL: one payment at the end.
// Installment: equal body parts every 14 days, each with its share of the interest.
package standin.backend

import java.time.LocalDate
import java.time.Period
import ru.dc.network.response.calculator.ProductsItem

sealed class Decision {
    data class Approve(val products: List<ProductsItem>) : Decision()
    data class Reject(val reason: String) : Decision()
    data class Correct(val fields: List<String>, val comment: String) : Decision()
}

const val MIN_INCOME = 15000.0
const val INSTALLMENT_STEP_DAYS = 14L

fun incomeThreshold(app: App): Double = maxOf(MIN_INCOME, app.amount / 2)

fun parseDate(s: String?): LocalDate? = s?.takeIf { it.isNotBlank() }?.let {
    runCatching { LocalDate.parse(it.take(10)) }.getOrNull()
        ?: runCatching { LocalDate.parse(it, java.time.format.DateTimeFormatter.ofPattern("dd.MM.yyyy")) }.getOrNull()
}

fun ageOf(birth: String?, today: LocalDate): Int? = parseDate(birth)?.let { Period.between(it, today).years }

fun decide(app: App, products: List<ProductsItem>, today: LocalDate): Decision {
    val birth = parseDate(app.reg1?.birthDate)
    val issued = parseDate(app.reg2?.issuedDate)
    val fix = mutableListOf<String>()
    val comment = mutableListOf<String>()
    if (birth != null && issued != null && (issued.isBefore(birth.plusYears(14)) || issued.isAfter(today)) &&
        "photoPassport" !in app.uploads) {
        fix += "photoPassport"; comment += "Дата выдачи паспорта не сходится с датой рождения: пришлите фото паспорта"
    }
    val workPhone = digits(app.reg3?.phoneWork)
    if (app.reg3 != null && (workPhone.length != 11 || workPhone == app.user.phone)) {
        fix += listOf("phoneWork", "guarantorIncome"); comment += "Укажите рабочий телефон и контакт, который подтвердит доход"
    }
    if (fix.isNotEmpty()) return Decision.Correct(fix, comment.joinToString(". "))
    val age = ageOf(app.reg1?.birthDate, today) ?: return Decision.Reject("нет даты рождения")
    if (age < 18) return Decision.Reject("возраст меньше 18")
    if (age > 75) return Decision.Reject("возраст больше 75")
    val work = app.reg3
    if (work?.wasDeclaredAsBankrupt == true) return Decision.Reject("банкротство")
    val income = work?.incomePerMonth?.toDouble() ?: 0.0
    if (income < incomeThreshold(app)) return Decision.Reject("доход ниже порога ${incomeThreshold(app)}")
    val fitting = products.filter { app.amount >= (it.sum?.min ?: 0.0) && app.amount <= (it.sum?.max ?: 0.0) }
    if (fitting.isEmpty()) return Decision.Reject("сумма вне лимитов продуктов")
    return Decision.Approve(fitting)
}

/** Applies the decision to the application's status fields. */
fun applyDecision(app: App, state: State) {
    val d = decide(app, state.data.products, state.today())
    app.decision = d
    when (d) {
        is Decision.Approve -> { app.status = 1; app.needFix = emptyList() }
        is Decision.Reject -> { app.status = -1; app.needFix = emptyList() }
        is Decision.Correct -> { app.status = 0; app.needFix = d.fields }
    }
    log("decision for ${app.extId}: $d")
}

fun preApproveStatus(app: App, state: State): Int = when (decide(app, state.data.products, state.today())) {
    is Decision.Approve -> 1
    is Decision.Reject -> -1
    is Decision.Correct -> 0
}

fun dailyRate(p: ProductsItem) = (p.percent ?: 0.8) / 100.0

/** The term offered for a product: the requested one when within the product's limits. */
fun offerTerm(p: ProductsItem, requested: Int): Int {
    val min = p.period?.min ?: 7
    val max = p.period?.max ?: 30
    return if (requested in min..max) requested else (p.defaultTerm ?: max).coerceIn(min, max)
}

/** One scheduled payment: date, body part, interest part. */
data class Installment(val number: Int, val date: LocalDate, val body: Double, val percents: Double) {
    val total get() = round2(body + percents)
}

fun schedule(body: Double, ratePerDay: Double, termDays: Int, start: LocalDate, installment: Boolean): List<Installment> {
    if (!installment) return listOf(Installment(1, start.plusDays(termDays.toLong()), body, round2(body * ratePerDay * termDays)))
    val n = maxOf(1, ((termDays + INSTALLMENT_STEP_DAYS - 1) / INSTALLMENT_STEP_DAYS).toInt())
    val part = round2(body / n)
    var left = body
    return (1..n).map { i ->
        val b = if (i == n) round2(left) else part
        val pct = round2(left * ratePerDay * INSTALLMENT_STEP_DAYS)
        left -= b
        Installment(i, start.plusDays(INSTALLMENT_STEP_DAYS * i), b, pct)
    }
}

/** Pays [amount] into the agreement: interest first, then body. */
fun payInto(a: Agreement, amount: Double) {
    val toPct = minOf(amount, a.percentsLeft)
    a.percentsLeft = round2(a.percentsLeft - toPct)
    a.bodyLeft = round2(maxOf(0.0, a.bodyLeft - (amount - toPct)))
}

/** Prolongation: the interest is paid, the end date moves by the product term, new interest is charged. */
fun prolong(a: Agreement, paid: Double) {
    payInto(a, paid)
    val from = a.dtEnd
    a.dtEnd = a.dtEnd.plusDays(a.termDays.toLong())
    a.percentsLeft = round2(a.percentsLeft + a.bodyLeft * a.ratePerDay * a.termDays)
    a.prolongations += from to a.dtEnd
}
