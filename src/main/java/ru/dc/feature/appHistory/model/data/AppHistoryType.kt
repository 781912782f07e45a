/*
 * Kinds of application history tree entries, each carrying a fixed integer code.
 */
package ru.dc.feature.appHistory.model.data

import kotlinx.serialization.Serializable

@Serializable
enum class AppHistoryType(val type: Int) {
    Application(0),
    ApplicationDocument(1),
    ApplicationDocuments(2),
    ApplicationProperties(3),
    Separator(4),
    Hint(5),
}
