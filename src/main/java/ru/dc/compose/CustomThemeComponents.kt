/*
 * Composable helpers that build Material3 colour sets for single controls from the current
 * MaterialTheme.colorScheme. They must run inside a composition under a theme such as DS2Theme,
 * and their results follow that scheme. Each helper overrides a few slots and leaves the rest at
 * the library defaults.
 */
package ru.dc.compose

import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Selected maps to primary and unselected to onPrimary, which in the light scheme is the grey
 * 0xFF5A5A5A.
 */
@Composable
fun changeSelectedColor(selected: Boolean): Color {
    return if(selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onPrimary
}

//Material3
@Composable fun calculatorOutlinedTextFieldPrimary() = OutlinedTextFieldDefaults.colors(
    focusedBorderColor             = MaterialTheme.colorScheme.primary,
    unfocusedBorderColor           = MaterialTheme.colorScheme.primary
)

/**
 * Active and inactive track and ticks all take primary, so both sides of the thumb share one
 * colour.
 */
@Composable fun calculatorSliderDefaults() = SliderDefaults.colors(
    thumbColor = MaterialTheme.colorScheme.primary,
    activeTrackColor = MaterialTheme.colorScheme.primary,
    activeTickColor = MaterialTheme.colorScheme.primary,
    inactiveTrackColor = MaterialTheme.colorScheme.primary,
    inactiveTickColor = MaterialTheme.colorScheme.primary
)

//Material3
@Composable fun textFieldWithSurfaceBackground() = TextFieldDefaults.colors(
    disabledContainerColor = MaterialTheme.colorScheme.surface,
    focusedContainerColor = MaterialTheme.colorScheme.surface,
    unfocusedContainerColor = MaterialTheme.colorScheme.surface,
    errorContainerColor = MaterialTheme.colorScheme.surface
)

/**
 * Starts from the theme's default checkbox colours and replaces only the checkmark colour with
 * white.
 */
@Composable fun checkmarkCheckboxDefaults() = CheckboxDefaults.colors().copy(checkedCheckmarkColor = Color.White)
