package ru.dc.models.officesCvz

import kotlinx.serialization.Serializable

/**
 * Модель для хранения данных о пунктах выдачи
 */
@Serializable
data class OfficesDataModel(
    val dataList: List<OfficesDataItem> = emptyList()
)
