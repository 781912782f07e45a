package ru.dc.feature.correction.viewmodel

import ru.dc.feature.registration.sixStep.model.ui.Photos
import ru.dc.feature.registration.sixStep.model.ui.PhotosUiData

/**
 * isLoading is always false, so every combined result ends the loading state.
 */
internal val photosDataCombiner: suspend (String, Photos) -> PhotosUiData = {
        photoTitle: String,
        photosUi: Photos ->
    PhotosUiData(
        photosTitle = photoTitle,
        photos = photosUi,
        isLoading = false
    )
}
