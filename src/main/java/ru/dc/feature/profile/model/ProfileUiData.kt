/*
 * Profile screen display state: ProfileUiData() holds empty text and isAuthorizedUser false.
 */
package ru.dc.feature.profile.model

import androidx.compose.ui.text.AnnotatedString

data class ProfileUiData(
    val firstName: String = "",
    val phone: String = "",
    val email: String = "",
    val transformedPhone: AnnotatedString = AnnotatedString(""),
    val isAuthorizedUser: Boolean = false,
)
