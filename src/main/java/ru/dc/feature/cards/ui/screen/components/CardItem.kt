/*
 * Draws one saved payment card row with a main-card marker, a "make main" action, masked last
 * digits, a delete action and an optional auto-payment switch. CardItem stacks CardItemContent,
 * the AutoPayment row and a divider, and forwards the card's extId to the callbacks in
 * ActionWithCard. Both the delete flow and the auto-payment flow open AlertDialogCards, which
 * always reports a hide request first and then a boolean choice. Delete-dialog visibility is local
 * remembered state, while auto-payment dialog visibility is read from and written to the shared
 * CardAutoPaymentAlert held in CardsUiData.
 */
package ru.dc.feature.cards.ui.screen.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import ru.dc.R
import ru.dc.common.constants.LAST_FOUR_NUMBERS_CARD
import ru.dc.feature.cards.model.ActionWithCard
import ru.dc.feature.cards.model.CardAutoPaymentAlert
import ru.dc.feature.cards.model.CardsUiData
import ru.dc.feature.cards.model.CardsUiModel
import ru.dc.ui.compose.GreenButton

/**
 * Composes a full card entry; autoPaymentSwitch decides whether the auto-payment row is shown at
 * all, and card.main decides whether a divider follows.
 */
@Composable
fun CardItem(
    modifier: Modifier = Modifier,
    card: CardsUiModel,
    autoPaymentSwitch: Boolean,
    actionWithCard: ActionWithCard,
    cardsUIData: CardsUiData
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A new ActionWithCard is built from the same three callbacks in the same order, so the
        // content row calls exactly the handlers the caller supplied.
        CardItemContent(
            modifier = modifier,
            card = card,
            actionWithCard = ActionWithCard(
                actionWithCard.onClickDeleteCard,
                actionWithCard.onClickSetMainCard,
                actionWithCard.onClickDisableAutoPayment
            )
        )
        // The switch is passed autoPaymentSwitch as its checked value, so whenever this row is
        // visible the switch is drawn as on.
        AnimatedVisibility(visible = autoPaymentSwitch) {
            AutoPayment(
                alert = cardsUIData.cardAutoPaymentAlert,
                checked = autoPaymentSwitch,
                onSelectedDisable = {
                    if (it) {
                        // Only a true choice, the "disconnect" button of the dialog, turns
                        // auto-payment off for this card's extId; cancel passes false and does
                        // nothing here.
                        actionWithCard.onClickDisableAutoPayment.invoke(card.extId)
                    }
                }
            )
        }
        // The divider with 20 dp above and below appears only under the main card.
        AnimatedVisibility(visible = card.main) {
            HorizontalDivider(
                modifier = modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 20.dp)
            )
        }
    }
}

/**
 * Lays out icon, main-card label, masked number and delete icon in one row, and owns the delete
 * confirmation dialog through showAlert.
 */
@Composable
fun CardItemContent(
    modifier: Modifier = Modifier,
    card: CardsUiModel,
    actionWithCard: ActionWithCard,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val isMainCard = card.main
        val fourDotsText = stringResource(R.string.four_dots)
        // takeLast returns the whole synonym when it is shorter than LAST_FOUR_NUMBERS_CARD, so
        // short or empty synonyms do not throw.
        val lastCardDigits = card.cardSynonym.takeLast(LAST_FOUR_NUMBERS_CARD)
        // remember keeps the delete dialog's open flag across recompositions of this row; it
        // starts closed.
        val showAlert = remember {
            mutableStateOf(false)
        }
        // The main card gets a different icon from all other cards.
        val icon = if (isMainCard) {
            painterResource(id = R.drawable.ic_main_card)
        } else {
            painterResource(id = R.drawable.ic_not_main_card)
        }

        Image(
            painter = icon,
            contentDescription = stringResource(R.string.cards),
            modifier = modifier
                .width(57.dp)
                .height(39.dp)
        )

        //Главная карта. Сделать главной
        Text(
            text = if (isMainCard) {
                stringResource(R.string.main_card)
            } else {
                stringResource(R.string.card_make_main)
            },
            modifier = modifier
                .padding(start = 20.dp)
                .weight(1F)
                .align(Alignment.CenterVertically)
                .clickable(enabled = !isMainCard) {
                    // The click is enabled only when the card is not already main, so tapping
                    // "main card" sends nothing.
                    actionWithCard.onClickSetMainCard.invoke(card.extId)
                },
            fontSize = 16.sp
        )

        Text(
            text = stringResource(
                R.string.combining_two_values,
                fourDotsText,
                lastCardDigits
            ),
            modifier = modifier
                .padding(end = 20.dp)
                .align(Alignment.CenterVertically),
            fontSize = 16.sp,
        )
        Image(
            painter = painterResource(id = R.drawable.ic_close_vector),
            contentDescription = stringResource(R.string.remove_card),
            modifier = modifier
                .width(14.dp)
                .height(14.dp)
                .align(Alignment.CenterVertically)
                .clickable {
                    // Tapping the close icon only opens the confirmation; nothing is deleted until
                    // a button is chosen.
                    showAlert.value = true
                }
        )
        // The "remove" text goes into dismissButtonText, which AlertDialogCards puts on the
        // TextButton that reports true, while "cancel" goes on the green button that reports
        // false.
        AlertDialogCards(
            title = stringResource(R.string.remove_card),
            description = stringResource(R.string.after_remove_card),
            confirmButtonText = R.string.cancel,
            dismissButtonText = stringResource(R.string.remove),
            visible = showAlert.value,
            onDismissAlert = {
                showAlert.value = false
            },
            onClickButton = {
                if (it) {
                    // Deletion runs only for the true choice; the dialog is closed afterwards in
                    // both cases.
                    actionWithCard.onClickDeleteCard.invoke(card.extId)
                }
                showAlert.value = false
            }
        )
    }
}

/**
 * Shows the auto-payment switch, its label and the disconnect confirmation, whose visibility lives
 * in alert.showAutoPaymentAlert.
 */
@Composable
private fun AutoPayment(
    modifier: Modifier = Modifier,
    alert: CardAutoPaymentAlert,
    checked: Boolean,
    onSelectedDisable: (Boolean) -> Unit
) {
    Row(
        modifier = modifier
            .padding(top = 10.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Turning the switch off gives it = false, which sets showAutoPaymentAlert to true and
        // opens the dialog; checked itself is not changed here and stays whatever the caller
        // passes.
        Switch(
            checked = checked,
            enabled = true,
            onCheckedChange = {
                alert.showAutoPaymentAlert = !it
            },
            modifier = modifier.align(Alignment.CenterVertically),
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colorScheme.onPrimaryContainer,
                checkedTrackColor = MaterialTheme.colorScheme.primary
            )
        )
        // onDismissAlert stores its argument, and AlertDialogCards always passes false, so any
        // button press or back press hides this dialog.
        AlertDialogCards(
            modifier = modifier,
            title = stringResource(R.string.auto_pay),
            description = stringResource(R.string.auto_pay_long_text),
            confirmButtonText = R.string.cancel,
            dismissButtonText = stringResource(R.string.disconnect),
            visible = alert.showAutoPaymentAlert,
            onDismissAlert = {
                alert.showAutoPaymentAlert = it
            },
            onClickButton = {
                onSelectedDisable(it)
            }
        )
        Text(
            text = stringResource(R.string.auto_pay_connected),
            modifier = modifier.padding(start = 20.dp),
            fontSize = 16.sp,
        )
    }
}


/**
 * Shared confirmation dialog: confirmButtonText is a string resource id for the green button,
 * while dismissButtonText is an already resolved string for the text button.
 */
@Composable
private fun AlertDialogCards(
    modifier: Modifier = Modifier,
    title: String,
    description: String,
    confirmButtonText: Int,
    dismissButtonText: String,
    visible: Boolean,
    onDismissAlert: (Boolean) -> Unit,
    onClickButton: (Boolean) -> Unit,
) {
    // When visible becomes false, AnimatedVisibility removes the dialog from the composition.
    AnimatedVisibility(visible = visible) {
        AlertDialog(
            onDismissRequest = {
                onDismissAlert.invoke(false)
            },
            confirmButton = {
                // Кнопки, которые расположены внизу AlertDialog
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.Top
                ) {
                    // Reports a hide request first and then true; both callers treat true as the
                    // destructive choice.
                    TextButton(
                        onClick = {
                            onDismissAlert.invoke(false)
                            onClickButton.invoke(true)
                        },
                        modifier = Modifier
                            .weight(1F)
                            .padding(end = 16.dp),
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = MaterialTheme.colorScheme.primary
                        )
                    ) {
                        Text(text = dismissButtonText)
                    }
                    // GreenButton takes the resource id directly and reports false after hiding
                    // the dialog.
                    GreenButton(
                        modifier = Modifier
                            .weight(1F)
                            .padding(start = 16.dp),
                        buttonText = confirmButtonText
                    ) {
                        // Back press also ends in onDismissAlert(false), but a tap outside does
                        // not, because dismissOnClickOutside is false.
                        onDismissAlert.invoke(false)
                        onClickButton.invoke(false)
                    }
                }
            },
            modifier = modifier.fillMaxWidth(),
            title = {
                Text(
                    text = title,
                    modifier = modifier
                        .fillMaxWidth(),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            },
            text = {
                Text(text = description, textAlign = TextAlign.Center)
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false
            ),
            tonalElevation = 0.dp
        )
    }
}
