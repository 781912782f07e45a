/*
 * Asks the user to let this app install packages from unknown sources before a self-update can go
 * ahead. The screen shows an icon and two explanatory texts, with an action button pinned to the
 * bottom. Pressing the button sets a local flag that shows a confirmation dialog. Confirming hides
 * the dialog and opens the system settings page for the package in the params; dismissing only
 * hides it. The flag is the only state, and it lives in this composition alone.
 */
package com.ds.libs.appselfupdate.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ds.libs.appselfupdate.R
import com.ds.libs.appselfupdate.core.AppSelfUpdateParams
import com.ds.libs.appselfupdate.core.Colors
import com.ds.libs.appselfupdate.utils.openSettingsManageUnknownSources

/**
 * The params are handed unchanged to ActionButton and AlertDialogForPermission, and only
 * appPackage is read here.
 */
@Composable
fun RequestInstallPermissionScreen(appSelfUpdateParams: AppSelfUpdateParams) {
    val context = LocalContext.current
    // remember keeps the flag across recompositions but not across activity recreation, so an open
    // dialog closes after a configuration change.
    var showAlertDialog by remember {
        mutableStateOf(false)
    }

    // Box positions each child on its own, so the centered Column and the bottom-aligned button
    // are laid out independently.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Image(
                painter = painterResource(id = R.drawable.permission_request_icon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 16.dp),
            )
            Text(
                text = stringResource(id = R.string.permission_justification),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                fontSize = 22.sp,
                textAlign = TextAlign.Center,
            )
            // Alpha 0.7 dims this secondary text relative to the 22sp heading above it.
            Text(
                text = stringResource(id = R.string.permission_justification_under_text), modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(vertical = 16.dp)
                    .alpha(0.7f),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
        }
        ActionButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(vertical = 16.dp), params = appSelfUpdateParams,
            buttonText = stringResource(id = R.string.give_permission),
            onClickAction = remember {
                {
                    showAlertDialog = true
                }
            }
        )
    }
    // The dialog sits outside the Box and exists only while the flag is true. Both callbacks clear
    // the flag first, so the dialog closes before settings open.
    if(showAlertDialog) {
        AlertDialogForPermission(
            params = appSelfUpdateParams,
            onConfirmation = {
                showAlertDialog = false
                context.openSettingsManageUnknownSources(appSelfUpdateParams.appPackage)
            },
            onDismissRequest = {
                showAlertDialog = false
            })
    }
}
/**
 * Renders the screen with sample params and a null appLogo, using fixed preview colors.
 */
@Preview
@Composable
private fun RequestInstallPermissionScreenPreview() {
    RequestInstallPermissionScreen(
        appSelfUpdateParams = AppSelfUpdateParams(
            appPackage = "ex.to.com",
            newVersion = "5.10.01",
            fileProviderAuthority = "Mara Glass",
            pathToStore = "https://duckduckgo.com/?q=quidam",
            appName = "Elliot Schmidt",
            appLogo = null,
            colors = Colors(
                primaryColor = Color.Green,
                onPrimaryColor = Color.White, textColor = Color.Black,
                secondaryTextColor = Color.Blue
            )
        )
    )
}
