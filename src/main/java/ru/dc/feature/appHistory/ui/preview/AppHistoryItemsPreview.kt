package ru.dc.feature.appHistory.ui.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import ru.dc.R
import ru.dc.compose.DS2Theme
import ru.dc.compose.dimens
import ru.dc.feature.appHistory.model.data.AppHistoryType
import ru.dc.feature.appHistory.model.data.ApplicationHistory
import ru.dc.feature.appHistory.model.data.ApplicationHistoryDocuments
import ru.dc.feature.appHistory.model.data.ApplicationHistoryProperties
import ru.dc.feature.appHistory.model.data.Entity
import ru.dc.feature.appHistory.ui.items.Application
import ru.dc.feature.appHistory.ui.items.ApplicationDocument
import ru.dc.feature.appHistory.ui.items.ApplicationDocuments
import ru.dc.feature.appHistory.ui.items.ApplicationHint
import ru.dc.feature.appHistory.ui.items.ApplicationProperties
import ru.dc.feature.appHistory.ui.items.Splitter

/**
 * Previews are private and only feed the IDE preview. Each item is wrapped in DS2Theme so that
 * dimens and theme values resolve.
 */
@Preview(showBackground = true)
@Composable
private fun ApplicationHintPreview() {
	// The hint takes horizontal padding from dimens.twelve, while the other items use a fixed
	// 16.dp on all sides.
	DS2Theme {
		ApplicationHint(
			modifier = Modifier.padding(horizontal = dimens.twelve),
			data = ApplicationHistoryDocuments("some test hint", AppHistoryType.ApplicationHint)
		)
	}
}

@Preview(showBackground = true)
@Composable
private fun SplitterPreview() {
	DS2Theme {
		Splitter(
			modifier = Modifier.padding(16.dp),
			data = Entity(type = AppHistoryType.Separator),
		)
	}
}

@Preview(showBackground = true)
@Composable
private fun ApplicationDocumentPreview() {
	DS2Theme {
		// The same ApplicationHistoryDocuments model serves the hint, the single document and the
		// document group. Only type tells them apart.
		ApplicationDocument(
			modifier = Modifier.padding(16.dp),
			data = ApplicationHistoryDocuments(data = "some test text", type = AppHistoryType.ApplicationDocument)
		)
	}
}

@Preview(showBackground = true)
@Composable
private fun ApplicationDocumentsPreview() {
	DS2Theme {
		ApplicationDocuments(
			modifier = Modifier.padding(16.dp),
			spaceSize = dimens.eight,
			data = ApplicationHistoryDocuments(type = AppHistoryType.ApplicationDocuments, data = "test Documents")
		)
	}
}

@Preview(showBackground = true)
@Composable
private fun ApplicationPropertiesPreview() {
	DS2Theme {
		// statusText takes a string resource id, not literal text.
		ApplicationProperties(
			modifier = Modifier.padding(16.dp),
			data = ApplicationHistoryProperties(
				date = "10.10.2023",
				id = "39972",
				statusText = R.string.closed,
				type = AppHistoryType.ApplicationProperties
			)
		)
	}
}

@Preview(showBackground = true)
@Composable
private fun ApplicationPreview() {
	DS2Theme {
		Application(
			modifier = Modifier.padding(16.dp),
			spaceSize = dimens.eight,
			data = ApplicationHistory(
				mask = "НФ-11/1234567890",
				date = "10.10.2022",
				type = AppHistoryType.Application
			)
		)
	}
}
