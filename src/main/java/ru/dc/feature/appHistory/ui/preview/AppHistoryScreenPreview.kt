/*
 * Full-screen previews of the app history content in two states, a populated list and the empty
 * history. The populated list is one flat list of mixed entries, and their order decides what is
 * drawn: an expanded application, its properties row, its expanded documents header, a separator,
 * then a collapsed application.
 */
package ru.dc.feature.appHistory.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import ru.dc.R
import ru.dc.compose.DS2Theme
import ru.dc.feature.appHistory.model.AppHistoryCombineUiData
import ru.dc.feature.appHistory.model.AppHistoryDataCallbacks
import ru.dc.feature.appHistory.model.AppHistoryEmptyUiData
import ru.dc.feature.appHistory.model.AppHistoryUiData
import ru.dc.feature.appHistory.model.AppHistoryUiProgress
import ru.dc.feature.appHistory.model.data.AppHistoryType
import ru.dc.feature.appHistory.model.data.ApplicationHistory
import ru.dc.feature.appHistory.model.data.ApplicationHistoryDocuments
import ru.dc.feature.appHistory.model.data.ApplicationHistoryProperties
import ru.dc.feature.appHistory.model.data.Entity
import ru.dc.feature.appHistory.ui.screen.AppHistoryContent
import ru.dc.feature.appHistory.ui.screen.components.AppHistoryEmptyContent

@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun AppHistoryScreenContentPreview() {
	DS2Theme {
		// The callbacks are default-constructed, and only the history list data is given to the
		// combined UI data.
		AppHistoryContent(
			dataCallbacks = AppHistoryDataCallbacks(),
			uiData = AppHistoryCombineUiData(
				appHistoryUiData = AppHistoryUiData(
					showProgress = AppHistoryUiProgress(true, false),
					applicationList = arrayListOf(
						ApplicationHistory(
							number = "НФ-987/2201233",
							date = "10.10.2022",
							type = AppHistoryType.Application
						).apply { expanded = true },
						ApplicationHistoryProperties(
							amount = "31234",
							date = "08.09.2021",
							status = R.string.closed,
							type = AppHistoryType.ApplicationProperties
						),
						ApplicationHistoryDocuments(
							title = "Документы по займу",
							type = AppHistoryType.ApplicationDocuments
						).apply { expanded = true },
						Entity(type = AppHistoryType.Separator),
						ApplicationHistory(
							number = "НФ-982/2301233",
							date = "10.10.2022",
							type = AppHistoryType.Application
						).apply { expanded = false }
					)
				)
			)
		)
	}
}

/**
 * The empty-history content with no-op callbacks.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun AppHistoryEmptyContentPreview() {
	// showEmptyHistory set to true selects the empty-history state.
	DS2Theme {
		AppHistoryEmptyContent(
			AppHistoryEmptyUiData(showEmptyHistory = true),
			AppHistoryDataCallbacks()
		)
	}
}
