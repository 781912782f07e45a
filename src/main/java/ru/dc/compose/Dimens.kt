package ru.dc.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing values of the app theme, named after their size in dp.
 */
class Dimens(
    val eight: Dp = 8.dp,
    val twelve: Dp = 12.dp,
)

val dimens = Dimens()
