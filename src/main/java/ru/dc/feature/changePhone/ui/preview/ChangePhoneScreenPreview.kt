/*
 * Renders ChangePhoneScreenContent inside DS2Theme with default empty data and no-op callbacks,
 * for the Compose preview only.
 */
package ru.dc.feature.changePhone.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.compose.DS2Theme
import ru.dc.feature.changePhone.model.data.UserChangePhoneData
import ru.dc.feature.changePhone.ui.screen.ChangePhoneScreenContent

@Preview
@Composable
private fun ChangePhoneScreenPreview() {
    DS2Theme {
        ChangePhoneScreenContent(
            data = UserChangePhoneData(),
            onClickNextButton = { },
            onClickContacts = {_, _ -> }
        )
    }
}
