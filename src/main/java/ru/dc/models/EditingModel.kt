/*
 * Plain holder of a single boolean result that defaults to false.
 */
package ru.dc.models

data class EditingModel(
    val result: Boolean = false
)
