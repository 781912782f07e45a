package ru.dc.feature.appHistory.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.feature.appHistory.model.AppHistoryDataCallbacks
import ru.dc.feature.appHistory.model.AppHistoryEmptyUiData
import ru.dc.feature.appHistory.ui.screen.components.AppHistoryEmptyContent

@Preview(device = Devices.DEFAULT)
@Composable
fun AppHistoryScreenPreview1() {
    // AppHistoryDataCallbacks() is built with no arguments, and the preview uses loader = true.
    AppHistoryEmptyContent(
        AppHistoryEmptyUiData(loader = true),
        AppHistoryDataCallbacks()
    )
}
