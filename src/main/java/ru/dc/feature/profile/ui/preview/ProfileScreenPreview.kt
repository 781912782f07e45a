package ru.dc.feature.profile.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.compose.DS2Theme
import ru.dc.feature.profile.model.ProfileUiData
import ru.dc.feature.profile.ui.screens.ProfileScreenContent

@Composable
@Preview(device = Devices.PIXEL_6)
private fun ProfileScreenPreview() {
    // ProfileScreenContent takes the clipboard manager and context as parameters, so the preview
    // passes the ones from the current composition.
    val clipboard = LocalClipboardManager.current
    val context = LocalContext.current

    DS2Theme {
        // These are plain digits with no styling. The phone field keeps its empty default, and
        // isAuthorizedUser is set to true so the profile details are shown.
        val transformedPhone = buildAnnotatedString {
            append("79990000000")
        }

        ProfileScreenContent(
            data = ProfileUiData(
                firstName = "Test User",
                email = "test@mail.example",
                transformedPhone = transformedPhone,
                isAuthorizedUser = true
            ),
            onClickLogout = {},
            clipboardManager = clipboard,
            context = context
        )
    }
}
