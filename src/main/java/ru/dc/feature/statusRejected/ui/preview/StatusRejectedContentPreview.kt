/*
 * Renders two design-time previews of the rejected-status screen, each wrapped in DS2Theme and
 * each drawn in dark and light variants. The first gives StatusRejectedContent a
 * StatusRejectedUiData built from one fixed ShowCaseArgument. The second gives
 * ShowcaseRefusedContent a RejectedShowcaseUiData that holds a hand-built list of refused showcase
 * items. Both functions are private and take no parameters, so they are reachable only through the
 * Preview annotations and keep no state between renders.
 */
package ru.dc.feature.statusRejected.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArray

import ru.dc.compose.DS2Theme
import ru.dc.feature.statusRejected.model.RejectedShowcaseUiData
import ru.dc.feature.statusRejected.model.ShowCaseArgument
import ru.dc.feature.statusRejected.model.StatusRejectedUiData
import ru.dc.feature.statusRejected.ui.screens.StatusRejectedContent
import ru.dc.feature.statusRejected.ui.screens.components.ShowcaseRefusedContent

/**
 * The two stacked Preview annotations draw the same content twice, once per background. The colors
 * are ARGB longs with full alpha, so each background is opaque, and the shared group keeps both
 * variants together.
 */
@Preview(name = "Dark", group = "StatusRejectedContent", showBackground = true, backgroundColor = 0xFF080F18L)
@Preview(name = "Light", group = "StatusRejectedContent", showBackground = true, backgroundColor = 0xFFF2F2F2L)
@Composable
private fun StatusRejectedContentPreview() {
    // ShowCaseArgument receives a null preApproveStatus and an empty confirmedAt, so the content
    // is drawn with both a null value and an empty-string value among its inputs.
    DS2Theme {
        // A rejected, unconfirmed application of a new user, so the date is the creation date plus
        // one day.
        StatusRejectedContent(
            data = StatusRejectedUiData(
                time = "11.12.2027",
                showCaseArgument = ShowCaseArgument(
                    applicationStatus = -1,
                    preApproveStatus = null,
                    confirmed = false,
                    confirmedAt = "",
                    createdAt = "2027-12-10T10:00:00.000Z",
                    saleType = 2,
                    isRepeatUser = false,
                )
            )
        )
    }
}

/**
 * This group name differs from the first pair's group, so the tooling lists the showcase previews
 * apart from the plain rejected-content previews.
 */
@Preview(
    name = "Dark",
    group = "StatusShowcaseRejectedContent",
    showBackground = true,
    backgroundColor = 0xFF080F18L
)
@Preview(
    name = "Light",
    group = "StatusShowcaseRejectedContent",
    showBackground = true,
    backgroundColor = 0xFFF2F2F2L
)
/**
 * The item list is built outside any remember, so it is recreated each time the preview composes.
 * Items 1 to 3 share one logoUrl, and items 4 and 5 share one partnerUrl, so repeated values
 * appear across entries.
 */
@Composable
private fun StatusShowcaseRejectedContentPreview() {
    // Seven items with varied values: some have an empty logoUrl and some do not, and sum comes
    // both as plain digits and as text. Every percent is empty.
    val items = arrayListOf(
        RefusedShowcaseArray.RefusedShowcaseDto(
            id = 1,
            name = "ДС_2.0_1_Плохой",
        button ="возьми",
        logoUrl = "https://content.example/api/public/partner/partner-a.png",
        sum = "от 15 рублей",
        period = "60 лет",
        partnerUrl = "https://partner4.example/?utm_source=abcd",
        percent = "",
        ),
        RefusedShowcaseArray.RefusedShowcaseDto(
            id = 2,
            name = "ДС_2.0_2_Плохой",
            button ="нажми",
            logoUrl = "https://content.example/api/public/partner/partner-a.png",
            sum = "от 18 рублей",
            period = "50 лет",
            partnerUrl = "https://partner5.example/?utm_source=abcd",
            percent = "",
        ),
        RefusedShowcaseArray.RefusedShowcaseDto(
            id = 3,
            name = "ДС_2.0_3_Плохой",
            button ="оформи",
            logoUrl = "https://content.example/api/public/partner/partner-a.png",
            sum = "от 20 рублей",
            period = "40 лет",
            partnerUrl = "https://partner6.example/?utm_source=abcd",
            percent = "",
        ),
        RefusedShowcaseArray.RefusedShowcaseDto(
            id = 4,
            name = "Тест_ДС_2",
            button ="кнопка",
            logoUrl = "",
            sum = "10000",
            period = "50 дней",
            partnerUrl = "https://partner1.example/?utm_source=abc123",
            percent = "",
        ),
        RefusedShowcaseArray.RefusedShowcaseDto(
            id = 5,
            name = "Тест ДС 3",
            button ="кнопочка",
            logoUrl = "",
            sum = "2000",
            period = "1 год",
            partnerUrl = "https://partner1.example/?utm_source=abc123",
            percent = "",
        ),
        RefusedShowcaseArray.RefusedShowcaseDto(
            id = 6,
            name = "ДС_2.0_1_Общий",
            button ="получи",
            logoUrl = "https://content.example/api/public/partner/partner-b.png",
            sum = "от 22 рублей",
            period = "30 лет",
            partnerUrl = "https://partner7.example/?utm_source=abcd",
            percent = "",
        ),
        RefusedShowcaseArray.RefusedShowcaseDto(
            id = 7,
            name = "ДС_2.0_2_Общий",
            button ="дерзай",
            logoUrl = "",
            sum = "от 23 рублей",
            period = "20 лет",
            partnerUrl = "https://partner8.example/?utm_source=abcd",
            percent = "",
        )
    )
    // The time string matches the first preview's, and the whole items list is passed as
    // refusedShowcaseItems, so all seven entries reach ShowcaseRefusedContent in list order, ids 1
    // to 7.
    DS2Theme {
        // onClickShowcaseButton is a no-op, so tapping an item in the preview does nothing.
        ShowcaseRefusedContent(
            data = RejectedShowcaseUiData(
                time = "11.12.2027",
                refusedShowcaseItems = items
                ),
            onClickShowcaseButton = {},
        )
    }
}
