/*
 * Design-time Compose preview that renders the documents screen content with three fixed sample
 * items, so the list layout can be viewed without loading data.
 */
package ru.dc.feature.contentServiceDocuments.ui.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import ru.dc.feature.contentServiceDocuments.model.ContentServiceDocuments
import ru.dc.feature.contentServiceDocuments.model.ContentServiceDocumentsItem
import ru.dc.feature.contentServiceDocuments.ui.screen.ContentServiceDocumentsScreenContent

@Preview(showSystemUi = false, showBackground = false)
@Composable
fun ContentServiceDocumentsScreenPreview() {
    // The trailing empty lambda fills the composable's last parameter with a no-op.
    ContentServiceDocumentsScreenContent(
        data = ContentServiceDocuments(
            listOf(
                ContentServiceDocumentsItem(
                    name = "Информация об условиях предоставления, \n" +
                            "пользования и возврата микрозаймов \"Стандартный\"",
                    url = ""
                ),
                ContentServiceDocumentsItem(
                    name = "Правила предоставления микрозаймов \"Стандартный\"",
                    url = ""
                ),
                ContentServiceDocumentsItem(
                    name = "Свидетельство МФО",
                    url = ""
                )
            )
        )
    ) {

    }
}
