/*
 * Holds the fixed ARGB colour values that Theme.kt maps into Material3 light and dark colour
 * schemes, plus loose colours for individual screens. Each Color(0x...) literal reads as alpha,
 * red, green and blue bytes, so the top byte sets opacity.
 */
package ru.dc.compose

import androidx.compose.ui.graphics.Color

//primary
val md_theme_light_primary = Color(0xFF0865D3)
//onPrimary
val md_theme_light_onPrimary = Color(0xFF5A5A5A)
//primaryVariant (#FFFFFF, он же white)
val md_theme_light_primaryVariant = Color(0xFFFFFFFF)

/**
 * Secondary repeats the primary blue; only the variant differs, and Theme.kt places that variant
 * in the onSecondaryContainer slot.
 */
val md_theme_light_secondary = Color(0xFF0865D3)
val md_theme_light_onSecondary = Color(0xFFFFFFFF)
val md_theme_light_secondaryVariant = Color(0xFF022957)

val md_theme_light_error = Color(0xFFBA1A1A)
val md_theme_light_onError = Color(0xFFFFFFFF)
//surface и background одно и тоже (#FFFFFF, оно же white)
val md_theme_light_background = Color(0xFFFFFFFF)
val md_theme_light_onBackground = Color(0xFF1A1C1E)
val md_theme_light_surface = Color(0xFFFFFFFF)
val md_theme_light_onSurface = Color(0xFF404040)

val common_green_color = Color(0xFF71BF43)

val disabled_state_color = Color(0xFF9E9E9E)

/**
 * The alpha byte DE is below FF, so this grey is slightly translucent and blends with what lies
 * beneath it, unlike cl_767676 below, which is fully opaque.
 */
val cl_de767676 = Color(0xDE767676) // grey

val cl_9d9d9d9 = Color(0xD9D9D9D9) // grey

val cl_2a94ea = Color(0xDE767676)

val cl_d1d3d4 = Color(0xffd1d3d4) // grey

val overdue_red = Color(0xffe53e3e) // red

val cl_767676 = Color(0xFF767676) // grey

val indicator_on_boarding = Color(0xff8d8d8d)

val white_color = Color(0xff8d8d8d)

val bug_report_background = Color(0xff008577)

/**
 * Alpha and colour bytes are all EF, so this light grey is also partly transparent.
 */
val cl_efefefef = Color(0xEFEFEFEF)

//НЕ ИСПОЛЬЗУЕТСЯ
//primary
val md_theme_dark_primary = Color(0xFF5295CC)
//onPrimary
val md_theme_dark_onPrimary = Color(0xFF797979)
val md_theme_dark_primaryVariant = Color(0xFF000000)

val md_theme_dark_secondary = Color(0xFF5295CC)
val md_theme_dark_onSecondary = Color(0xFFFFFFFF)
val md_theme_dark_secondaryVariant = Color(0xFF022957)

val md_theme_dark_error = Color(0xFFFFB4AB)
val md_theme_dark_onError = Color(0xFF690005)
//surface и background одно и тоже (#1A1C1E)
val md_theme_dark_background = Color(0xFF1A1C1E)
val md_theme_dark_onBackground = Color(0xFFE2E2E6)
val md_theme_dark_surface = Color(0xFF1A1C1E)
val md_theme_dark_onSurface =  Color(0xFFE2E2E6)
