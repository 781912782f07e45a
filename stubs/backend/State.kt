// Stands in for the lender backend's storage: clients, SMS codes, tokens, applications, agreements, cards
// and payments, all in memory, plus the data files (products, directories, suggestions...) it serves.
package standin.backend

import java.io.File
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.random.Random
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import ru.dc.network.request.registration.RegFirstStepRequest
import ru.dc.network.request.registration.RegSecondStepRequest
import ru.dc.network.request.registration.RegThirdStepRequest
import ru.dc.network.request.registration.RegisterFiveRequest
import ru.dc.network.response.calculator.CalculateWmpResponse
import ru.dc.network.response.chat.Messages
import ru.dc.network.response.calculator.ProductsItem

/** Reads the JSON files under data/ (see data/README.md). */
class DataFiles(val dir: File) {
    fun text(name: String): String = File(dir, name).readText()
    fun json(name: String): JsonElement = JSON.parseToJsonElement(text(name))
    val calculator: CalculateWmpResponse by lazy { JSON.decodeFromString(CalculateWmpResponse.serializer(), text("products.json")) }
    val products: List<ProductsItem> get() = calculator.data?.products.orEmpty().filterNotNull()
    val directories: JsonObject by lazy { json("directories.json").jsonObject }
}

/** One "SMS" the stand-in sent; it is also printed to the log. */
data class Sms(val phone: String, val code: String, val purpose: String)

class User(val id: Int, var phone: String) {
    val extId = "client-$id"
    var token: String? = null
    var lastName = ""; var firstName = ""; var middleName = ""; var birthDate = ""; var email = ""
    /** Set when the client first signs an agreement (the app reads it as "has a signature"). */
    var rsaSignedAt: String? = null
    val cards = mutableListOf<CardRec>()
}

class CardRec(val extId: String, val number: String, val month: String, val year: String, val bic: String) {
    var main = false
    var autoPayment = true
    val synonym get() = number.take(6) + "******" + number.takeLast(4)
}

class App(val extId: String, val user: User, val createdAt: String) {
    var amount = 0.0
    var period = 0
    var actual = true
    var reg1: RegFirstStepRequest? = null
    var reg2: RegSecondStepRequest? = null
    var reg3: RegThirdStepRequest? = null
    var reg5: RegisterFiveRequest? = null
    var photos: List<String> = emptyList()
    var phoneConfirmed = false
    var activationCode: String? = null
    /** 6-digit signature id the app checks after step five. */
    val code = Random.nextInt(100000, 999999).toString()
    var consentCH: Boolean? = null
    var consentCHCA: Boolean? = null
    var confirmed = false
    var confirmedAt: String? = null
    /** 0 in progress, 1 approved, -1 rejected. */
    var status = 0
    var preApprove: Int? = null
    var photoRequired = false
    var decision: Decision? = null
    var needFix: List<String> = emptyList()
    var offerSmsCode: String? = null
    var approvedOffer = false
    var agreement: Agreement? = null
    /** 0 new/in progress, 1 paid out, -1 rejected. */
    var paymentStatus = 0
    var utm: String? = null
    var createMetric = false
    var moneyMetric = false
    /** Photos the client sent again through POST editing (keys such as "photoPassport"). */
    val uploads = mutableSetOf<String>()
}

class Agreement(
    val extId: String, val number: String, val app: App, val product: ProductsItem,
    val body: Double, val ratePerDay: Double, val termDays: Int, val dtStart: LocalDate,
    val addProducts: List<AddProduct>,
) {
    var dtEnd: LocalDate = dtStart.plusDays(termDays.toLong())
    var bodyLeft = body
    /** Interest charged for the current period and not yet paid. */
    var percentsLeft = round2(body * ratePerDay * termDays)
    var paymentStep = 0
    var prolongStep = 0
    var prolongAmount = 0.0
    val prolongations = mutableListOf<Pair<LocalDate, LocalDate>>()
    var repayment: RepaymentRec? = null
    val payments = mutableListOf<PaymentRec>()
    val isInstallment get() = product.type == "installment"
    val debt get() = round2(bodyLeft + percentsLeft)
    val closed get() = debt <= 0.0
}

class AddProduct(val uuid: String, val type: String, val name: String, val amount: Double)
class RepaymentRec(val extId: String, val amount: Double, val type: String, val createdAt: String) { var status = 0 }

class PaymentRec(
    val id: String, val agreement: Agreement, val amount: Double, val purpose: String,
    val successUrl: String?, val failUrl: String?, val cancelUrl: String?,
) { var state = "new" }

class State(val data: DataFiles) {
    val users = mutableListOf<User>()
    val apps = mutableListOf<App>()
    val sms = mutableListOf<Sms>()
    val authCodes = mutableMapOf<String, String>()
    val payments = mutableMapOf<String, PaymentRec>()
    val uploads = mutableMapOf<String, ByteArray>()
    /** The chat provider's conversations: client id -> messages, oldest first. */
    val chat = mutableMapOf<String, MutableList<Messages>>()
    val config: MutableMap<String, String> = data.json("config.json").jsonObject
        .mapValues { it.value.toString().trim('"') }.toMutableMap()
    /** API paths (after "api/") whose service is down: they answer 503, as the lender's gateway does in maintenance. */
    val unavailable = mutableSetOf<String>()
    /** Days added to the real date; tests move time forward with it (overdue loans, re-application). */
    var dayShift = 0L
    private var seq = 1000

    fun next(prefix: String) = "$prefix-${++seq}"
    fun today(): LocalDate = LocalDate.now(ZoneOffset.UTC).plusDays(dayShift)
    fun nowIso(): String = OffsetDateTime.now(ZoneOffset.UTC).plusDays(dayShift)
        .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX"))

    fun sendSms(phone: String, purpose: String): String {
        val code = Random.nextInt(100000, 999999).toString()
        sms += Sms(digits(phone), code, purpose)
        log("SMS to +${digits(phone)} ($purpose): code $code")
        return code
    }

    /** An operator answers in the chat of [clientId], stamped like the provider: Moscow time, to the second. */
    fun operatorWrites(clientId: String, text: String) {
        val now = LocalDateTime.now(ZoneId.of("Europe/Moscow")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
        chat.getOrPut(clientId) { mutableListOf() } += Messages(whoSend = "operator", text = text, dateTime = now)
    }

    fun userByPhone(phone: String) = users.firstOrNull { it.phone == digits(phone) }
    fun userByToken(token: String?) = token?.takeIf { it.isNotBlank() }?.let { t -> users.firstOrNull { it.token == t } }
    fun newUser(phone: String) = User(users.size + 1, digits(phone)).also { users += it }
    fun newToken(user: User) = ("tok-" + List(24) { "0123456789abcdef"[Random.nextInt(16)] }.joinToString(""))
        .also { user.token = it }
    fun appsOf(user: User) = apps.filter { it.user === user }
    fun lastApp(user: User) = appsOf(user).lastOrNull()
    fun agreementsOf(user: User) = appsOf(user).mapNotNull { it.agreement }
    fun activeAgreement(user: User) = agreementsOf(user).lastOrNull { !it.closed }
}

fun round2(v: Double) = Math.round(v * 100.0) / 100.0
