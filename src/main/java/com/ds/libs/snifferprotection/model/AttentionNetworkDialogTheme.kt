package com.ds.libs.snifferprotection.model

/**
 * Model for attention dialog customization
 * @param style for setting theme for AlertDialog ([Int] id)
 * @param textColor color for text in attention dialog ([Int] color)
 * @param progressColor color for progress indicator in attention dialog ([Int] color)
 * */
data class AttentionNetworkDialogTheme(
    val style: Int? = null,
    val progressColor: Int? = null,
    val textColor: Int? = null
)
