package ru.dc.feature.correction.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import ru.dc.feature.registration.sixStep.model.ui.PhotosUiData

/**
 * Обработчик для обновления [PhotosUiData]
 *
 * @property model основная вью модель
 *
 */
class PhotosDataCollector(
    private val model: CorrectionViewModel,
) : FlowCollector<PhotosUiData> {

    override suspend fun emit(value: PhotosUiData) {
        // Overwrites the held photos state. The last emitted value wins, with no merge.
        model.photosUiDataStateFlow.value = value
    }

}
