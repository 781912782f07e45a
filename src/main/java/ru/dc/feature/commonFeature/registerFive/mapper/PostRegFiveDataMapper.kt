/*
 * Converts fifth step model types: the domain body into the network request, and the UI card
 * fields into typed value wrappers for a request.
 */
package ru.dc.feature.commonFeature.registerFive.mapper

import ru.dc.feature.commonFeature.registerFive.model.RegFiveDataBody
import ru.dc.feature.registration.fiveStep.model.StepFiveUiCardFieldsData
import ru.dc.feature.registration.fiveStep.model.validate.CardBic
import ru.dc.feature.registration.fiveStep.model.validate.CardFieldsForRequest
import ru.dc.feature.registration.fiveStep.model.validate.CardMonth
import ru.dc.feature.registration.fiveStep.model.validate.CardNumber
import ru.dc.feature.registration.fiveStep.model.validate.CardYear
import ru.dc.network.request.registration.RegisterFiveRequest

/**
 * Copies each field one to one, with no checks, so empty defaults and null optional fields reach
 * the request unchanged; for example, a default body sends moneyChannelId 0 and empty card
 * strings.
 */
fun RegFiveDataBody.prepareRegisterFiveBody() = RegisterFiveRequest(
    extId = extId,
    moneyChannelId = moneyChannelId,
    cardNumber = cardNumber,
    cardMonth = cardMonth,
    cardYear = cardYear,
    cardBic = cardBic,
    yandexMoneyAccount = yandexMoneyAccount,
    officeId = officeId
)

/**
 * The four card strings are only wrapped in their value types, with
 * no other change.
 */
fun StepFiveUiCardFieldsData.buildCardFieldsForRequest(): CardFieldsForRequest = CardFieldsForRequest(
    cardNumber = CardNumber(cardNumber),
    cardMonth = CardMonth(cardMonth),
    cardYear = CardYear(cardYear),
    cardBic = CardBic(cardBic),
)
