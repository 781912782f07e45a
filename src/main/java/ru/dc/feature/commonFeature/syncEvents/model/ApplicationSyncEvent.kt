/*
 * Wraps one nullable sent flag in an inline value class.
 */
package ru.dc.feature.commonFeature.syncEvents.model

@JvmInline
value class ApplicationSyncEvent(
    val isSend: Boolean?,
)
