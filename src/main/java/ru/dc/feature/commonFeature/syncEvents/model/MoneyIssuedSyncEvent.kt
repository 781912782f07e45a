/*
 * Nullable sent flag typed apart from MetricsMoneyIssuedSyncEvent despite identical shape.
 */
package ru.dc.feature.commonFeature.syncEvents.model

@JvmInline
value class MoneyIssuedSyncEvent(
    val isSend: Boolean?,
)
