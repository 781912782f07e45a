/*
 * Pairs a read-only map of URIs keyed by SelectedPhotoType with four PhotoStatus values held in
 * Compose mutable state, so reassigning any of them recomposes the composables that read it.
 * Constructor parameters only seed those states, and nothing here links the map to the statuses.
 */
package ru.dc.feature.registration.sixStep.model.ui

import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import ru.dc.feature.registration.sixStep.model.SelectedPhotoType

class Photos(
    val photosMap: Map<SelectedPhotoType, Uri> = mapOf(),
    initCodePhotoStatus: PhotoStatus = PhotoStatus(),
    initPhotoPassportPhotoStatus: PhotoStatus = PhotoStatus(),
    initPhotoPassportRegPhotoStatus: PhotoStatus = PhotoStatus(),
    initPhotoPassportAfterRegPhotoStatus: PhotoStatus = PhotoStatus()
) {
    /**
     * PhotoStatus has only vals, so change a status by replacing it, e.g. codePhoto =
     * codePhoto.copy(progress = true); reassignment is what notifies Compose.
     */
    var codePhoto by mutableStateOf(initCodePhotoStatus)
    var photoPassport by mutableStateOf(initPhotoPassportPhotoStatus)
    var photoPassportReg by mutableStateOf(initPhotoPassportRegPhotoStatus)
    var photoPassportAfterReg by mutableStateOf(initPhotoPassportAfterRegPhotoStatus)
}
