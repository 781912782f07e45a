/*
 * Holds two Int values shown with a photo slot, plus that slot's PhotoStatus.
 */
package ru.dc.feature.registration.sixStep.model.ui

data class PhotoPlaceholderUi(
    val textAbovePhoto: Int,
    val placeHolder: Int,
    val photoStatus: PhotoStatus,
)
