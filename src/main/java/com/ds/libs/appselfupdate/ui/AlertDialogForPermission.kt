/*
 * Renders a Material alert dialog whose title shows the optional logo and the name from
 * AppSelfUpdateParams, above a fixed body text. The confirm button calls onConfirmation, while the
 * cancel button, a back press or an outside tap all call onDismissRequest. The dialog keeps no
 * visibility state, so the caller must stop composing it to hide it.
 */
package com.ds.libs.appselfupdate.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ds.libs.appselfupdate.R
import com.ds.libs.appselfupdate.core.AppSelfUpdateParams
import com.ds.libs.appselfupdate.core.Colors

@Composable
fun AlertDialogForPermission(
    params: AppSelfUpdateParams,
    onConfirmation: () -> Unit,
    onDismissRequest: () -> Unit,
) {

    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onConfirmation) {
                // The confirm label comes from the settings string resource and, like the cancel
                // label, takes params.colors.textColor.
                Text(text = stringResource(R.string.settings), color = params.colors.textColor)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismissRequest) {
                // Cancel reuses onDismissRequest, so pressing it acts exactly like dismissing the
                // dialog.
                Text(text = stringResource(R.string.cancel), color = params.colors.textColor)
            }
        },
        title = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // When appLogo is null no Image is composed, and the name starts at the row's left
                // edge.
                params.appLogo?.let {
                    // The logo is marked decorative because the app name follows it.
                    Image(
                        painter = it,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(8.dp)
                            .align(Alignment.CenterVertically)
                            .size(40.dp)
                    )
                }
                Text(
                    text = params.appName,
                    modifier = Modifier
                        .padding(8.dp)
                        .align(Alignment.CenterVertically),
                    fontSize = 26.sp,
                )
            }
        },
        text = alertDialogTextLambda
    )
}

/**
 * The body text reads no params, so one lambda serves every dialog and stays visible inside the
 * module.
 */
internal val alertDialogTextLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.alert_dialog_text),
        modifier = Modifier.padding(8.dp),
        fontSize = 18.sp
    )
}

@Preview
@Composable
private fun AlertDialogForPermissionPreview() {
    // The preview passes null as the logo, so only the name appears in the title row.
    AlertDialogForPermission(
        params = AppSelfUpdateParams(
            "Jane Roe",
            "solet",
            "Sam Example",
            "https://www.google.com/#q=ut",
            "Alex Sample",
            null,
            Colors(
                Color.DarkGray,
                Color.White,
                Color.Black,
                Color.Blue,
            ),
        ),
        onConfirmation = { },
        onDismissRequest = { },
    )
}
