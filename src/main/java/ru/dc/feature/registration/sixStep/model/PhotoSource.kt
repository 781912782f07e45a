/*
 * Where a photo comes from, each source paired with an integer code.
 */
package ru.dc.feature.registration.sixStep.model

enum class PhotoSource(val type: Int) {
    GALLERY(0), CAMERA(1)
}
