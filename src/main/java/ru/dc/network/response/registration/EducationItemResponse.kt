package ru.dc.network.response.registration

// Классы для справочников

@kotlinx.serialization.Serializable
class EducationItemResponse : DirectoryItemResponse() {
}
