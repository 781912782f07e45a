package ru.dc.models.officesCvz

import kotlinx.serialization.Serializable

/**
 * Модель для хранения данных об одобренных пунктах выдачи
 */
@Serializable
data class OfficesApprovedData(
    val dataList: List<OfficesDataItem> = emptyList()
)
