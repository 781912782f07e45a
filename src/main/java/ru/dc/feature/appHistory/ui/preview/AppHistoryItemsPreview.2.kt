package ru.dc.feature.appHistory.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.R
import ru.dc.feature.appHistory.model.data.ApplicationHistory
import ru.dc.feature.appHistory.model.data.ApplicationHistoryDocument
import ru.dc.feature.appHistory.model.data.ApplicationHistoryDocuments
import ru.dc.feature.appHistory.model.data.ApplicationHistoryProperties
import ru.dc.feature.appHistory.ui.screen.components.ExpandableListApplication
import ru.dc.feature.appHistory.ui.screen.components.ExpandableListApplicationDocument
import ru.dc.feature.appHistory.ui.screen.components.ExpandableListApplicationDocuments
import ru.dc.feature.appHistory.ui.screen.components.ExpandableListApplicationHint
import ru.dc.feature.appHistory.ui.screen.components.ExpandableListApplicationProperties
import ru.dc.feature.appHistory.ui.screen.components.ExpandableListSplitter

/**
 * Each preview renders one list component alone with fixed sample data, so it needs no screen
 * state or data source.
 */
@Preview(device = Devices.DEFAULT)
@Composable
fun AppHistoryItemsPreview1() {
    ExpandableListApplicationHint()
}

@Preview(device = Devices.DEFAULT)
@Composable
fun AppHistoryItemsPreview2() {
    ExpandableListSplitter()
}

@Preview(device = Devices.DEFAULT)
@Composable
fun AppHistoryItemsPreview3() {
    // The click handler is empty because a static preview has nothing to react to.
    ExpandableListApplicationDocument(
        ApplicationHistoryDocument("Договор займа"),
        onClick = { }
    )
}

@Preview(device = Devices.DEFAULT)
@Composable
fun AppHistoryItemsPreview4() {
    ExpandableListApplicationDocuments(
        ApplicationHistoryDocuments("Документы по займу"),
        onClick = {}
    )
}

@Preview(device = Devices.DEFAULT)
@Composable
fun AppHistoryItemsPreview5() {
    // The third argument is a string resource id from R.string, not literal text.
    ExpandableListApplicationProperties(ApplicationHistoryProperties("31233", "23.12.2021", R.string.closed), )
}

@Preview(device = Devices.DEFAULT)
@Composable
fun AppHistoryItemsPreview6() {
    // The expand callback ignores both of its arguments. isFullVisibleBottom is set explicitly to
    // false here.
    ExpandableListApplication(
        ApplicationHistory("НФ-987/2201233"),
        onExpandChange = { _, _ -> },
        isFullVisibleBottom = false,
    )
}
