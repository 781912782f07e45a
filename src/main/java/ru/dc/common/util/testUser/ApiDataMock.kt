/*
 * Builds fixed sample data for one test user. It covers an SMS-code reply, a login profile, a loan
 * calculator model with ten products (three pdl, seven installment), a full loan application, a
 * six-digit image code, a bank list and a lender company record. The functions keep no state
 * between calls and build their objects each time they run, so every call returns fresh instances.
 * The only values shared between calls are the two constants. The login profile and the
 * application describe the same person with values typed out in both places, so an edit to one
 * must be mirrored in the other. Only mockApplicationData takes arguments, and both have defaults,
 * so every function can be called with none.
 */
package ru.dc.common.util.testUser

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import ru.dc.feature.authorization.model.AuthCodeData
import ru.dc.feature.authorization.model.AuthLoginData
import ru.dc.feature.calculator.model.data.CalcProductsItem
import ru.dc.feature.calculator.model.data.CalcSliderData
import ru.dc.feature.calculator.model.data.CalculatorModel
import ru.dc.feature.loanRepeater.model.data.Company
import ru.dc.feature.registration.fiveStep.model.BankModel
import ru.dc.models.application.Address
import ru.dc.models.application.AddressReg
import ru.dc.models.application.ApplicationData
import ru.dc.models.application.ApplicationRoot
import ru.dc.models.application.ApplicationStatus
import ru.dc.models.application.ApplicationUser
import ru.dc.models.application.Card
import ru.dc.models.application.Guarantor
import ru.dc.models.application.PreApprove
import ru.dc.models.application.PrefilledIncome
import ru.dc.models.application.Work

// Canned API responses served for the test user instead of real backend calls.
object ApiDataMock {

    /**
     * Eleven digits beginning with 7, with no plus sign or separators, the same shape as the other
     * phone strings here such as 79000000001. Being a const val, it is copied into each call site
     * at compile time, so code that reads it must be recompiled after a change. The same literal
     * is also typed out separately in mockAuthLoginData and in ApplicationUser rather than read
     * from here, so editing this constant alone leaves those two values unchanged.
     */
    const val TEST_USER_PHONE = "79280000000"
    /**
     * Six digits kept as a String, so a value starting with zero such as 012345 would keep all six
     * characters. Like the phone constant, it is inlined at compile time wherever it is used.
     */
    const val TEST_USER_PASSWORD = "123456"

    /**
     * Returns a new instance on every call, always with code 0 and the same fixed message.
     */
    fun mockAuthCodeData() = AuthCodeData(
        message = "На указанный номер телефона был отправлен код аутентификации",
        code = 0,
    )

    /**
     * The extId, names, birthDate, phone and email here repeat the values in mockApplicationData
     * (the ApplicationStatus extId and the ApplicationUser arguments). The token is also the first
     * ApplicationUser argument. phone equals TEST_USER_PHONE. Change them together, or the
     * mocked login and application will describe different users.
     */
    fun mockAuthLoginData() = AuthLoginData(
        id = 0,
        extId = "7c46d62c-5dae-43a3-8b15-56a7f6721136",
        lastName = "Тестов",
        firstName = "Тест",
        middleName = "Тестович",
        birthDate = "1991-03-08",
        phone = "79280000000",
        email = "test.user@mail.example",
        token = "Ujn4eL61C1Yv73s447HjpGMuFXoukPwX",
        rsaSignedAt = null,
    )

    /**
     * The top-level arguments (id string, 61, 27000.0) equal the matching fields of the third item
     * and the first item's term and amount. Keep them aligned when editing. Items are passed
     * positionally, so reordering CalcProductsItem's constructor parameters silently shifts these
     * values. The three pdl items name type explicitly and leave the two trailing numbers at
     * their defaults. The seven installment items pass all three positionally, e.g. 4, 15,
     * "installment". In every CalcSliderData the fourth argument equals the first, e.g. 1000f,
     * 30000f, 1000f, 1000f.
     */
    fun mockCalculatorUiData() = CalculatorModel(
        "70e54e21-97f3-11ee-9966-00155de8a533", 61, 27000.0,
        listOf(
            CalcProductsItem(
                CalcSliderData(17f, 17f, 1f, 17f), "d145f0c6-9bc8-11ed-8236-00155de84609", true,
                CalcSliderData(1000f, 30000f, 1000f, 1000f), "0001-01-01 00:00:00", "Стандартный", 1, 292.0,
                "Стандартный", false, 1, "2023-01-25 00:00:00", 0, 27000.0, 61, true,
                "02650ac1-9bce-11ed-8236-00155de84609", false, 0.0, type = "pdl"
            ),
            CalcProductsItem(
                CalcSliderData(16f, 16f, 1f, 16f), "20abdb05-4a02-11eb-819f-00155dea8c6b", true,
                CalcSliderData(1000f, 27000f, 1000f, 1000f), "0001-01-01 00:00:00", "Стандартный", 1, 365.0,
                "Стандартный", false, 1, "2020-12-25 00:00:00", 0, 27000.0, 16, true,
                "20abdb05-4a02-11eb-819f-00155dea8c6b", false, 0.0, type = "pdl"
            ),
            CalcProductsItem(
                CalcSliderData(179f, 179f, 1f, 179f), "d145f0c6-9bc8-11ed-8236-00155de84609", true,
                CalcSliderData(25000f, 100000f, 1000f, 25000f), "0001-01-01 00:00:00", "Стандартный", 1, 292.0,
                "Стандартный", false, 1, "2023-01-25 00:00:00", 0, 27000.0, 61, true,
                "70e54e21-97f3-11ee-9966-00155de8a533", false, 0.0, type = "pdl"
            ),
            CalcProductsItem(
                CalcSliderData(61f, 61f, 1f, 61f), "02650ac1-9bce-11ed-8236-00155de84609", true,
                CalcSliderData(10000f, 30000f, 1000f, 10000f), "0001-01-01 00:00:00",
                "4 платежа на 60 дней Онлайн 0,8", 0, 292.0,
                "4 платежа на 60 дней Онлайн 0,8", false, 1, "2023-01-25 00:00:00", 0, 30000.0, 61, true,
                "02650ac1-9bce-11ed-8236-00155de84609", false, 0.0, 4, 15, "installment"
            ),
            CalcProductsItem(
                CalcSliderData(179f, 179f, 1f, 179f), "bfb23530-97eb-11ee-9966-00155de8a533", true,
                CalcSliderData(15000f, 100000f, 1000f, 15000f), "0001-01-01 00:00:00",
                "12  платежей 180 дней Онлайн 0,8 Високосный", 0, 292.8,
                "12  платежей 180 дней Онлайн 0,8 Високосный", false, 1, "2024-12-01 00:00:00", 0, 10000.0, 16, true,
                "bfb23530-97eb-11ee-9966-00155de8a533", false, 0.0, 12, 15, "installment"
            ),
            CalcProductsItem(
                CalcSliderData(91f, 91f, 1f, 91f), "cc8e164f-97ee-11ee-9966-00155de8a533", true,
                CalcSliderData(15000f, 100000f, 1000f, 15000f), "0001-01-01 00:00:00",
                "6 платежей на 90 дней Онлайн 0,8 Високосный", 0, 292.0,
                "6 платежей на 90 дней Онлайн 0,8 Високосный", false, 1, "2024-01-01 00:00:00", 0, 27000.0, 16, true,
                "cc8e164f-97ee-11ee-9966-00155de8a533", false, 0.0, 6, 15, "installment"
            ),
            CalcProductsItem(
                CalcSliderData(179f, 179f, 1f, 179f), "e0593ec7-9bd0-11ed-8236-00155de84609", true,
                CalcSliderData(10000f, 100000f, 1000f, 10000f), "0001-01-01 00:00:00",
                "12  платежей 180 дней Онлайн 0,8", 0, 292.0,
                "12  платежей 180 дней Онлайн 0,8", false, 1, "2023-01-25 00:00:00", 0, 10000.0, 16, true,
                "e0593ec7-9bd0-11ed-8236-00155de84609", false, 0.0, 12, 15, "installment"
            ),
            CalcProductsItem(
                CalcSliderData(91f, 91f, 1f, 91f), "7eb36636-9bce-11ed-8236-00155de84609", true,
                CalcSliderData(10000f, 100000f, 1000f, 10000f), "0001-01-01 00:00:00",
                "6 платежей на 90 дней Онлайн 0,8", 0, 292.0,
                "6 платежей на 90 дней Онлайн 0,8", false, 1, "2023-01-25 00:00:00", 0, 27000.0, 16, true,
                "7eb36636-9bce-11ed-8236-00155de84609", false, 0.0, 6, 15, "installment"
            ),
            CalcProductsItem(
                CalcSliderData(119f, 119f, 1f, 119f), "58d6a6a7-9bd0-11ed-8236-00155de84609", true,
                CalcSliderData(10000f, 100000f, 1000f, 10000f), "0001-01-01 00:00:00",
                "8 платежей на 120 дней Онлайн 0,8", 0, 292.0,
                "8 платежей на 120 дней Онлайн 0,8", false, 1, "2023-01-25 00:00:00", 0, 27000.0, 16, true,
                "58d6a6a7-9bd0-11ed-8236-00155de84609", false, 0.0, 8, 15, "installment"
            ),
            CalcProductsItem(
                CalcSliderData(119f, 119f, 1f, 119f), "5e1a552b-97ef-11ee-9966-00155de8a533", true,
                CalcSliderData(15000f, 100000f, 1000f, 15000f), "0001-01-01 00:00:00",
                "8 платежей на 120 дней Онлайн 0,8 Високосный", 0, 292.0,
                "8 платежей на 120 дней Онлайн 0,8 Високосный", false, 1, "2024-01-01 00:00:00", 0, 27000.0, 16, true,
                "5e1a552b-97ef-11ee-9966-00155de8a533", false, 0.0, 8, 15, "installment"
            )
        )
    )

    /**
     * Default arguments are evaluated on every call, so applicationDate is the current UTC instant
     * at call time, in the ISO-8601 form that Joda's DateTime.toString() gives. One value fills
     * both createdAt and confirmedAt, so the two always match unless a caller passes
     * its own. The amount goes only into amount. incomePerMonth and period stay fixed at
     * 499000 and 61.
     */
    fun mockApplicationData(
        amount: Double = 27000.00,
        applicationDate: String = DateTime(DateTimeZone.UTC).toString()

    ) = ApplicationData(
        ApplicationRoot(
            hasOpenedCredits = false, smsCode = "", moneyChannelId = 1, number = "567890", officeId = "",
            amountPayMonthlyCredits = 1, isUnemployed = false, yandexMoneyAccount = "", issuedSubdivision = "000-100",
            photoPassport = "staging/2023/09/01/pTdYod6za0MA1AXX8UMEuGtKGCcDgA7TKMNgrdpR.png",
            period = 61, incomePerMonth = 499000, amountTotalOtherObligations = 1.0, issuedDate = "2022-03-02",
            photoPassportReg = "staging/2023/09/01/Si3EJPuA1TD5N77orTfNVq5BR393pmzzQZIbHuGs.png",
            issuedBy = "", positionName = "", promoCode = "",
            amount = amount, amountPayMonthlyLoans = 1, loanPurposeTypeId = "fa2e9288-84bb-11e7-80eb-001999d8ca9f",
            livingByRegAddress = true, series = "1234", photoWithCode = "staging/2023/09/01/KJzMYahBitIRLS17qTEpLRKO8YkMWGdpeilmVGu0.png",
            hasOpenedLoans = false, code = "541892", actual = true,
            approvedOffer = false, agreedWithBki = true, companyExtId = "",
            hasRsa = false, prefilledIncome = PrefilledIncome()
        ),
        ApplicationStatus(
            saleType = 0, confirmed = true, extId = "7c46d62c-5dae-43a3-8b15-56a7f6721136", status = -1,
            createdAt = applicationDate, agreementExtId = "",confirmedAt = applicationDate,
            preApprove = PreApprove()
        ),
        Card(
            extId = "d8919f8a-882a-4f95-abf3-944000a2505e", clientExtId = "4f1e1925-1ff0-47bc-a814-029e23ad7b3c",
            cardSynonym = "4314********1979", cardNumber = "4314090010071979", cardMonth = "10",
            cardYear = "28", cardBic = "077525416"
        ),
        Guarantor(),
        Guarantor(),
        Address(),
        AddressReg(),
        ApplicationUser(
            "Ujn4eL61C1Yv73s447HjpGMuFXoukPwX", "Тест", "Тестович", "Тестов",
            "1991-03-08", 1, "79280000000", "test.user@mail.example", "",
            false, "Москва", "ca4b271d-5db5-11e2-9dcf-001e6712e12",
            "", "a2bd8812-7312-11e0-add9-003048dbee1c",
            "1234567890", "2022-03-02", "ОУФМС",
            "000-100", true, "12321559823",
            false, "", false,
            "", "", false, "499000"
        ),
        Work(
            workLengthLastTypeId = "324dba36-8c63-11e2-9d99-001e6712e121",
            workName = "Деловые Линии", workAddress = "000000, Тестовая обл, город Тестовый, улица Примерная, дом 1, ОФИС 1",
            phoneWork = "79000000001", positionName = "Водитель-экспедитор"
        )
    )

    /**
     * Kotlin ranges include both ends, so the result lies between 100000 and 999999 and its string
     * always has exactly six characters with no leading zero, giving 900000 possible values.
     * random() draws from Random.Default, so each call gives an independent code, and two calls
     * can differ or repeat. A caller that shows a code and later checks it must keep the value
     * from that one call rather than call this again.
     */
    fun mockGetImageCode(): String = (100000..999999).random().toString()

    /**
     * Builds a new read-only list of 19 entries on every call, in the order written. BankModel
     * takes its arguments by position: a nine-digit code first and the display name second. The
     * codes are strings because every one starts with 04, and as numbers they would lose that
     * leading zero; for example 044525593 would become 44525593. No code appears twice, so a
     * lookup by code finds at most one entry.
     */
    fun mockGetBanks(): List<BankModel> {
        return listOf(
            BankModel("044030861", "АБ РОССИЯ"),
            BankModel("044525976", "Абсолют Банк"),
            BankModel("049205878", "Автоградбанк"),
            BankModel("044525097", "Автоторгбанк"),
            BankModel("041012765", "Азиатско-Тихоокеанский Банк"),
            BankModel("040407523", "АИКБ Енисейский объединенный банк"),
            BankModel("049205805", "Ак Барс Банк"),
            BankModel("044525675", "АКБ Держава"),
            BankModel("044525348", "АКБ Ланта Банк"),
            BankModel("049205933", "АКИБАНК"),
            BankModel("049805770", "Алмазэргиэнбанк"),
            BankModel("044525593", "Альфа Банк"),
            BankModel("044525201", "Банк АВАНГАРД"),
            BankModel("045004815", "Банк Акцепт"),
            BankModel("044525880", "Банк ВБРР"),
            BankModel("044525922", "Банк Интеза"),
            BankModel("046577756", "Банк Синара"),
            BankModel("044525498", "Банк Национальный стандарт"),
            BankModel("044525787", "БАНК УРАЛСИБ")
        )
    }

    /**
     * Uses named arguments, unlike the positional calculator items, so reordering Company's
     * constructor parameters does not shift the values here. The account and code fields are digit
     * strings that a number type would cut short: bankAccount and correspondentAccount have 20
     * characters, and bic has nine starting with 04, the same shape as the bank codes in
     * mockGetBanks. director and directorCaseR, and type and typeCaseT, hold the same name and
     * legal form in different grammatical cases, so a change to one of a pair should be made to
     * the other as well.
     */
    fun mockCompanyData() =
        Company(
            regNo="1163668109428",
            bankAccount="40701810226000000079",
            directorCaseR="Образцовой А.А.",
            facsimile="images/facsimile_speedfinance.jpg",
            hidden=false,
            director="Образцова А.А.",
            typeCaseT="обществом с ограниченной ответственностью",
            addressLegal="Тестовая обл, Тестовый г, Примерная ул, дом № 1, офис 1",
            title="микрокредитная компания пример",
            type="общество с ограниченной ответственностью",
            bank="ФИЛИАЛ \"РОСТОВСКИЙ\" АО \"АЛЬФА-БАНК\"",
            taxId="3664223480", correspondentAccount="30101810500000000207",
            titleShort="ООО \"МКК Пример\"", extId="433cb938-3253-11e8-80f2-00155df60924",
            bic="046015207", addressActual="000000, Тестовая обл, Тестовый г, Примерная ул, дом № 1, офис 1"
        )
}
