/*
 * Draws a collapsible list of loan documents with a header row, the document rows and a closing
 * divider. Whether the list is open is read from and written to expandViewState on the passed data
 * object, so that object holds the state rather than the composable. A tap on the header flips
 * that flag. A tap on a document row passes its DocumentItem to the caller's callback. The
 * caller's modifier is reused on the header, each row and the divider, so anything it adds repeats
 * on each of them.
 */
package ru.dc.feature.myLoan.installment.ui.screens.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.dc.R
import ru.dc.feature.myLoan.installment.model.data.DocumentItem
import ru.dc.feature.myLoan.installment.model.ui.LoanDocumentsBlockData

@Composable
fun LoanDocumentsBlock(
    modifier: Modifier = Modifier,
    data: LoanDocumentsBlockData,
    onClickItemDocument: (DocumentItem) -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                // Toggles the documents list without a ripple effect
                .composed {
                    clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null
                    ) {
                        // Both the arrow icon and the AnimatedVisibility below read this one
                        // field, so flipping it switches them together.
                        data.expandViewState = !data.expandViewState
                    }
                },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.loan_docs)
            )
            // The arrow points up while the list is open and down while it is closed.
            Icon(
                painter = painterResource(
                    if (data.expandViewState)
                        R.drawable.ic_drop_up
                    else
                        R.drawable.ic_drop_down
                ),
                contentDescription = stringResource(R.string.empty)
            )
        }
        AnimatedVisibility(data.expandViewState) {
            Column {
                // With no documents the open list is an empty column, and the header and divider
                // still show.
                for (item in data.documents) {
                    ItemDocument(modifier, item, onClickItemDocument)
                }
            }
        }
        HorizontalDivider(
            modifier = modifier.padding(top = 16.dp),
            thickness = 1.dp,
            color = MaterialTheme.colorScheme.onPrimary
        )
    }
}

@Composable
fun ItemDocument(
    modifier: Modifier = Modifier,
    data: DocumentItem,
    onClickItemDocument: (DocumentItem) -> Unit
) {
    // Because clickable comes after padding, the 8 dp vertical padding lies outside the tappable
    // area of the row.
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth()
            .clickable(
                onClick = { onClickItemDocument.invoke(data) }
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the title is shown, and tapping the row hands the whole DocumentItem to
        // onClickItemDocument.
        Text(
            text = data.title,
            color = MaterialTheme.colorScheme.primary,
            fontSize = 16.sp
        )
    }
}
