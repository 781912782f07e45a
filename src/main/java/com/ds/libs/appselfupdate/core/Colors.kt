/*
 * Groups four Compose colors into one immutable value passed around together.
 */
package com.ds.libs.appselfupdate.core

import androidx.compose.ui.graphics.Color

/**
 * Being a data class, it supports equality checks and copy() with one color changed.
 */
data class Colors(
    val primaryColor: Color,
    val onPrimaryColor: Color,
    val textColor: Color,
    val secondaryTextColor: Color,
)
