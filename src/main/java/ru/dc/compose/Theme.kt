/*
 * Builds Material3 colour schemes from the Color.kt constants and wraps content in MaterialTheme
 * with the light scheme, the Shapes corner set and the Typography styles.
 */
package ru.dc.compose

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

/**
 * The primaryVariant and secondaryVariant values go into the onPrimaryContainer and
 * onSecondaryContainer slots; every role not named here keeps the lightColorScheme default.
 */
private val lightColorPalette = lightColorScheme(
    primary = md_theme_light_primary,
    onPrimary = md_theme_light_onPrimary,
    onPrimaryContainer = md_theme_light_primaryVariant,
    secondary = md_theme_light_secondary,
    onSecondary = md_theme_light_onSecondary,
    onSecondaryContainer = md_theme_light_secondaryVariant,
    surface = md_theme_light_surface,
    onSurface = md_theme_light_onSurface,
    background = md_theme_light_background,
    onBackground = md_theme_light_onBackground,
    error = md_theme_light_error,
    onError = md_theme_light_onError,
)

private val darkColorPalette = darkColorScheme(
    primary =md_theme_dark_primary,
    onPrimary = md_theme_dark_onPrimary,
    onPrimaryContainer = md_theme_dark_primaryVariant,
    secondary = md_theme_dark_secondary,
    onSecondary = md_theme_dark_onSecondary,
    onSecondaryContainer = md_theme_dark_secondaryVariant,
    surface = md_theme_dark_surface,
    onSurface = md_theme_dark_onSurface,
    background = md_theme_dark_background,
    onBackground = md_theme_dark_onBackground,
    error = md_theme_dark_error,
    onError = md_theme_dark_onError,
)

@Composable
fun DS2Theme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable() () -> Unit)
{
    // colorScheme is fixed to lightColorPalette, so everything under this call, including the
    // helpers in CustomThemeComponents.kt, reads the light values.
    MaterialTheme(
        colorScheme = lightColorPalette,
        shapes = Shapes,
        typography = Typography,
        content = content
    )
}
