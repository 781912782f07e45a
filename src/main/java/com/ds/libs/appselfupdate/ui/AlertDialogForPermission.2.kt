package com.ds.libs.appselfupdate.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ds.libs.appselfupdate.R

/**
 * Stored as a value so it can be passed directly where a composable text slot is expected.
 */
internal val alertDialogTextLambda: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.alert_dialog_text),
        modifier = Modifier.padding(8.dp),
        fontSize = 18.sp
    )
}
