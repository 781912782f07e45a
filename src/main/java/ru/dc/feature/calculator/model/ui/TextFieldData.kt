package ru.dc.feature.calculator.model.ui

/** UI-модель данных текстового поля. */
data class TextFieldData(
    val textFieldName: String = "Stub!",
    val textFieldValue: String = "Stub!",
    val endSymbol: String = "Stub!",
)
