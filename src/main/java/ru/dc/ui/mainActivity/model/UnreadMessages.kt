package ru.dc.ui.mainActivity.model

/**
 * Whether the chat has messages the user has not seen yet (drives the chat tab badge).
 */
data class UnreadMessages(
    val showUnreadMessages: Boolean = false,
)
