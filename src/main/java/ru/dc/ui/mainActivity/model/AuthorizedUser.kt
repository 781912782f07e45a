package ru.dc.ui.mainActivity.model

/**
 * The signed-in user as the activity sees it: the stored token and the full name with birth date
 * (see buildUserFullName). An empty token means nobody is signed in.
 */
data class AuthorizedUser(
    val token: String = "",
    val userFullName: String = "",
) {
    fun isAuthorizedUser(): Boolean = token.isNotEmpty()
}
