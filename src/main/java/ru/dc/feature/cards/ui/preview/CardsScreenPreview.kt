/*
 * Compose previews of the cards list and a single card item, each wrapped in DS2Theme and fed
 * fixed sample data with no-op card actions.
 */
package ru.dc.feature.cards.ui.preview

import androidx.compose.runtime.Composable
import ru.dc.compose.DS2Theme
import ru.dc.feature.cards.model.ActionWithCard
import ru.dc.feature.cards.model.CardAutoPaymentAlert
import ru.dc.feature.cards.model.CardsUiData
import ru.dc.feature.cards.model.CardsUiModel
import ru.dc.feature.cards.ui.screen.components.CardItemContent
import ru.dc.feature.cards.ui.screen.components.ShowCardsList

@Composable
private fun CardsContentPreview() {
    DS2Theme {
        // Covers the empty-list case, passing CardAutoPaymentAlert(false) and true explicitly
        // instead of relying on defaults.
        ShowCardsList(
            cardsUIData = CardsUiData(listOf(), CardAutoPaymentAlert(false), true),
            actionWithCard = ActionWithCard({}, {}, {}, { _, _ -> })
        )
    }
}

@Composable
private fun ShowCardsListPreview() {
    // Two cards differing in the number's last digit and in both boolean flags: both true in the
    // first, both false in the second.
    val cardsList = listOf(
        CardsUiModel(
            "",
            "",
            "1231234123123122",
            true,
            true,
            "",
            ""
        ),
        CardsUiModel(
            "",
            "",
            "1231234123123124",
            false,
            false,
            "",
            ""
        )
    )
    val cardsModel = CardsUiData(cardsList)
    // Only three no-op lambdas; the fourth, two-argument one used above is left to its default.
    val actionWithCard = ActionWithCard({}, {}, {})

    DS2Theme {
        ShowCardsList(
            cardsUIData = cardsModel,
            actionWithCard = actionWithCard
        )
    }
}

@Composable
private fun CardItemContentPreview() {
    // A four-digit number, shorter than the list samples.
    val cardModel = CardsUiModel(
        "",
        "",
        "1231",
        true,
        true,
        "",
        ""
    )
    DS2Theme {
        CardItemContent(
            card = cardModel,
            actionWithCard = ActionWithCard({}, {}, {})
        )
    }
}
