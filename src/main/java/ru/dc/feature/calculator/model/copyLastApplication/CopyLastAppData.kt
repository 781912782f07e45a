/*
 * Result of copying the last application, which holds default-filled data when the response had
 * none.
 */
package ru.dc.feature.calculator.model.copyLastApplication

import ru.dc.models.application.ApplicationData

data class CopyLastAppData(
    val applicationData: ApplicationData
)
