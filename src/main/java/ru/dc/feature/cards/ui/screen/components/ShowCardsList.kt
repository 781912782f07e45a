/*
 * Renders the cards screen body: when the UI data flags an empty list it shows the no-cards
 * placeholder, otherwise a side-padded lazy list of card rows above a contacts footer. Both
 * branches send contacts clicks to the same ActionWithCard callback. Each row gets its own card
 * model plus the whole CardsUiData and action set.
 */
package ru.dc.feature.cards.ui.screen.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.dc.feature.cards.model.ActionWithCard
import ru.dc.feature.cards.model.CardsUiData
import ru.dc.feature.cards.ui.screen.NoCardsContent
import ru.dc.ui.compose.FooterWithContacts

@Composable
internal fun ShowCardsList(
    modifier: Modifier = Modifier,
    cardsUIData: CardsUiData,
    actionWithCard: ActionWithCard,
) {
    Column(
        modifier = modifier.fillMaxSize(),
    ) {
        // Only this flag picks the branch; cardList is not checked, so an empty list with the flag
        // false gives an empty list area with the footer still shown.
        if (cardsUIData.showEmptyCardList) {
            NoCardsContent(
                onClickContacts = actionWithCard.onClickContacts,
            )
        } else {
            CardsListContent(modifier, cardsUIData, actionWithCard)
        }
    }
}

@Composable
private fun CardsListContent(
    modifier: Modifier,
    cardsUIData: CardsUiData,
    actionWithCard: ActionWithCard,
) {
    // SpaceBetween keeps the list group at the top and the footer at the bottom, with any spare
    // height between them.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(
            modifier = modifier.fillMaxWidth()
                .padding(start = 26.dp, end = 26.dp),
        ) {
            // The padding gives this otherwise empty Spacer 20dp of height.
            Spacer(modifier = modifier.padding(bottom = 20.dp))

            LazyColumn(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
            ) {
                // Each row adds 16dp top padding, so the first card starts 36dp below the inner
                // column's top.
                items(cardsUIData.cardList) { model ->
                    CardItem(
                        modifier = modifier.padding(top = 16.dp),
                        card = model,
                        autoPaymentSwitch = model.autoPayment,
                        actionWithCard = actionWithCard,
                        cardsUIData = cardsUIData,
                    )
                }
            }
        }
        Spacer(
            modifier
                .height(1.dp),
        )
        FooterWithContacts(
            onClickContacts = actionWithCard.onClickContacts,
            modifier = modifier.fillMaxWidth()
                .statusBarsPadding(),
        )
    }

}
