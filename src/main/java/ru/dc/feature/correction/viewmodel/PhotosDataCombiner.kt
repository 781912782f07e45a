package ru.dc.feature.correction.viewmodel

import ru.dc.feature.registration.sixStep.model.ui.Photos
import ru.dc.feature.registration.sixStep.model.ui.PhotosUiData

/**
 * isRegistration is always false: these photos belong to the correction flow.
 */
internal val photosDataCombiner: suspend (String, Photos) -> PhotosUiData = {
        photoTitle: String,
        photosUi: Photos ->
    PhotosUiData(
        code = photoTitle,
        photos = photosUi,
        isRegistration = false
    )
}
