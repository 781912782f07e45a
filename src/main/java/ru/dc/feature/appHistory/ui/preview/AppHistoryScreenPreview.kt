package ru.dc.feature.appHistory.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import ru.dc.R
import ru.dc.compose.DS2Theme
import ru.dc.feature.appHistory.model.AppHistoryCombineUiData
import ru.dc.feature.appHistory.model.AppHistoryDataCallbacks
import ru.dc.feature.appHistory.model.AppHistoryUiData
import ru.dc.feature.appHistory.model.AppHistoryUiProgress
import ru.dc.feature.appHistory.model.data.AppHistoryType
import ru.dc.feature.appHistory.model.data.ApplicationHistory
import ru.dc.feature.appHistory.model.data.ApplicationHistoryDocuments
import ru.dc.feature.appHistory.model.data.ApplicationHistoryProperties
import ru.dc.feature.appHistory.model.data.Entity
import ru.dc.feature.appHistory.ui.screen.AppHistoryContent

/**
 * Sample of a flat list. The expanded application is followed by its properties and documents
 * rows, and a Separator comes before the next, collapsed application.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun AppHistoryScreenContentPreview() {
	DS2Theme {
		AppHistoryContent(
			callbacks = AppHistoryDataCallbacks(),
			uiData = AppHistoryCombineUiData(
				data = AppHistoryUiData(
					progress = AppHistoryUiProgress(true, false),
					applicationList = arrayListOf(
						ApplicationHistory(
							mask = "НФ-987/2201233",
							date = "10.10.2022",
							type = AppHistoryType.Application
						).apply { expanded = true },
						ApplicationHistoryProperties(
							id = "31234",
							date = "08.09.2021",
							statusText = R.string.closed,
							type = AppHistoryType.ApplicationProperties
						),
						ApplicationHistoryDocuments(
							data = "Документы по займу",
							type = AppHistoryType.ApplicationDocuments
						).apply { expanded = true },
						Entity(type = AppHistoryType.Separator),
						ApplicationHistory(
							mask = "НФ-982/2301233",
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
 * Renders only the theme with no content inside.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
private fun AppHistoryEmptyContentPreview() {
	DS2Theme {}
}
