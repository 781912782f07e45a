/*
 * IDE previews that render each expandable history list item on its own: the hint, the splitter, a
 * document row, the documents header, a properties row and an application row. They build model
 * objects from literal sample values and pass an empty lambda for each callback they supply, so no
 * preview reaches the network or navigation.
 */
package ru.dc.feature.appHistory.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import ru.dc.R
import ru.dc.compose.DS2Theme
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
 * Previews are private and only feed the IDE preview. Each item is wrapped in DS2Theme so that
 * theme values resolve.
 */
@Preview(showBackground = true)
@Composable
private fun ApplicationHintPreview() {
	DS2Theme {
		ExpandableListApplicationHint()
	}
}

@Preview(showBackground = true)
@Composable
private fun SplitterPreview() {
	DS2Theme {
		ExpandableListSplitter()
	}
}

@Preview(showBackground = true)
@Composable
private fun ApplicationDocumentPreview() {
	DS2Theme {
		// ApplicationHistoryDocument is built from a single positional string, and the no-op click
		// leaves only the layout to inspect.
		ExpandableListApplicationDocument(
			document = ApplicationHistoryDocument("some test text"),
			onDocumentClick = {}
		)
	}
}

@Preview(showBackground = true)
@Composable
private fun ApplicationDocumentsPreview() {
	DS2Theme {
		// The documents header takes only its title string here, and its click does nothing.
		ExpandableListApplicationDocuments(
			documents = ApplicationHistoryDocuments("test Documents"),
			onAppDocsClick = {}
		)
	}
}

@Preview(showBackground = true)
@Composable
private fun ApplicationPropertiesPreview() {
	DS2Theme {
		// status takes a string resource id, not literal text.
		ExpandableListApplicationProperties(
			properties = ApplicationHistoryProperties(
				date = "10.10.2023",
				amount = "39972",
				status = R.string.closed,
			)
		)
	}
}

@Preview(showBackground = true)
@Composable
private fun ApplicationPreview() {
	DS2Theme {
		// The expand callback ignores both of its arguments.
		ExpandableListApplication(
			item = ApplicationHistory(
				number = "НФ-11/1234567890",
				date = "10.10.2022",
			),
			onEntityClick = { _, _ -> },
			isDetailsLoading = false,
		)
	}
}
