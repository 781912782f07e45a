/*
 * Extensions that derive a status-action argument from application data and set its actual flag.
 */
package ru.dc.feature.commonFeature.application.util

import ru.dc.models.application.ApplicationData
import ru.dc.models.statusAction.StatusActionArgument

fun ApplicationData.toStatusActionArgument() = StatusActionArgument(
    applicationStatus.status,
    applicationStatus.preApprove.status,
    applicationStatus.confirmed,
    applicationStatus.confirmedAt,
    applicationStatus.createdAt,
    applicationStatus.saleType
)

/**
 * Returns a new instance through copy, so the receiver and the other root fields stay unchanged.
 */
fun ApplicationData.updateActualParameter(isActual: Boolean) = copy(
    applicationRoot = applicationRoot.copy(actual = isActual)
)
