/*
 * Holds both sent flags as non-null values, each defaulting to false.
 */
package ru.dc.feature.commonFeature.syncEvents.model

data class SyncEvent(
    val applicationEventWasSend: Boolean = false,
    val moneyEventWasSend: Boolean = false,
)
