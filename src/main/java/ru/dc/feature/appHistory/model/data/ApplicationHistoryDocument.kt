/*
 * Named document entry in the history tree; subclasses can override name.
 */
package ru.dc.feature.appHistory.model.data

open class ApplicationHistoryDocument(
    open val name: String = "",
    type: AppHistoryType = AppHistoryType.ApplicationDocument
) : Entity(type = type)
