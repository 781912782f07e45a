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
 * Dark and light previews share one group so they appear side by side. Background colors are ARGB
 * longs with a full-alpha 0xFF prefix.
 */
@Preview(name = "Dark", group = "StatusRejectedContent", showBackground = true, backgroundColor = 0xFF080F18L)
@Preview(name = "Light", group = "StatusRejectedContent", showBackground = true, backgroundColor = 0xFFF2F2F2L)
@Composable
private fun StatusRejectedContentPreview() {
    DS2Theme {
        // dateTo is null and showPercent and hasColorCheck are false, so this preview shows the
        // argument with those options off.
        StatusRejectedContent(
            data = StatusRejectedUiData(
                id = "id",
                argument = ShowCaseArgument(
                    amount = 6481,
                    dateTo = null,
                    hasColorCheck = false,
                    iconUrl = "mel",
                    name = "quod",
                    percent = 9032,
                    showPercent = false,
                )
            )
        )
    }
}

/**
 * A separate group keeps the showcase previews apart from the StatusRejectedContent pair above.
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
@Composable
private fun StatusShowcaseRejectedContentPreview() {
    // Seven items with varied values: some have an empty iconUrl and some do not, and amount comes
    // both as plain digits and as text. Every erid is empty.
    val items = arrayListOf(
        RefusedShowcaseArray.RefusedShowcaseDto(
            id = 1,
            name = "ДС_2.0_1_Плохой",
        advantage ="возьми",
        iconUrl = "https://content.example/api/public/partner/partner-a.png",
        amount = "от 15 рублей",
        deadline = "60 лет",
        linkUrl = "https://partner4.example/?utm_source=abcd",
        erid = "",
        ),
        RefusedShowcaseArray.RefusedShowcaseDto(
            id = 2,
            name = "ДС_2.0_2_Плохой",
            advantage ="нажми",
            iconUrl = "https://content.example/api/public/partner/partner-a.png",
            amount = "от 18 рублей",
            deadline = "50 лет",
            linkUrl = "https://partner5.example/?utm_source=abcd",
            erid = "",
        ),
        RefusedShowcaseArray.RefusedShowcaseDto(
            id = 3,
            name = "ДС_2.0_3_Плохой",
            advantage ="оформи",
            iconUrl = "https://content.example/api/public/partner/partner-a.png",
            amount = "от 20 рублей",
            deadline = "40 лет",
            linkUrl = "https://partner6.example/?utm_source=abcd",
            erid = "",
        ),
        RefusedShowcaseArray.RefusedShowcaseDto(
            id = 4,
            name = "Тест_ДС_2",
            advantage ="кнопка",
            iconUrl = "",
            amount = "10000",
            deadline = "50 дней",
            linkUrl = "https://partner1.example/?utm_source=abc123",
            erid = "",
        ),
        RefusedShowcaseArray.RefusedShowcaseDto(
            id = 5,
            name = "Тест ДС 3",
            advantage ="кнопочка",
            iconUrl = "",
            amount = "2000",
            deadline = "1 год",
            linkUrl = "https://partner1.example/?utm_source=abc123",
            erid = "",
        ),
        RefusedShowcaseArray.RefusedShowcaseDto(
            id = 6,
            name = "ДС_2.0_1_Общий",
            advantage ="получи",
            iconUrl = "https://content.example/api/public/partner/partner-b.png",
            amount = "от 22 рублей",
            deadline = "30 лет",
            linkUrl = "https://partner7.example/?utm_source=abcd",
            erid = "",
        ),
        RefusedShowcaseArray.RefusedShowcaseDto(
            id = 7,
            name = "ДС_2.0_2_Общий",
            advantage ="дерзай",
            iconUrl = "",
            amount = "от 23 рублей",
            deadline = "20 лет",
            linkUrl = "https://partner8.example/?utm_source=abcd",
            erid = "",
        )
    )
    DS2Theme {
        // onItemClicked is a no-op, so tapping an item in the preview does nothing.
        ShowcaseRefusedContent(
            data = RejectedShowcaseUiData(
                rejectDate = "11.12.2027",
                showcaseItems = items
                ),
            onItemClicked = {},
        )
    }
}
