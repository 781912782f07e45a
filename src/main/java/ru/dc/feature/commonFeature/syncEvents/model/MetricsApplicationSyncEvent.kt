/*
 * Gives a nullable sent flag its own type, distinct from ApplicationSyncEvent.
 */
package ru.dc.feature.commonFeature.syncEvents.model

@JvmInline
value class MetricsApplicationSyncEvent(
    val isSend: Boolean?,
)
