/*
 * Sets the app's text styles: only bodyLarge is overridden, to normal weight at 16 sp in the
 * default family, and every other Typography style keeps the Material3 default.
 */
package ru.dc.compose

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.DeviceFontFamilyName
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

// Set of Material typography styles to start with
val Typography = Typography(
    bodyLarge = TextStyle(
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        fontFamily = FontFamily.Default
    )
)

/**
 * A Medium-weight family resolved by name from the device's sans-serif fonts, kept apart from
 * Typography.
 */
val sansSerifMediumFontFamily = FontFamily(
    Font(DeviceFontFamilyName("sans-serif"), weight = FontWeight.Medium)
)
