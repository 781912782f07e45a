/*
 * Bundles a code string, the Photos holder and a registration flag; defaults are "", Photos() and
 * false.
 */
package ru.dc.feature.registration.sixStep.model.ui

class PhotosUiData(
    val code: String = "",
    val photos: Photos = Photos(),
    val isRegistration: Boolean = false,
)
