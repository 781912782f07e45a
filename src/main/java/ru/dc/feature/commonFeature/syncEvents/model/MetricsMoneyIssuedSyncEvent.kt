/*
 * Separate nullable sent-flag type, so it cannot stand in for MetricsApplicationSyncEvent.
 */
package ru.dc.feature.commonFeature.syncEvents.model

@JvmInline
value class MetricsMoneyIssuedSyncEvent(
    val isSend: Boolean?,
)
