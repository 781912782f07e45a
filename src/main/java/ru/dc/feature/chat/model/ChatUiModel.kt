package ru.dc.feature.chat.model

/**
 * What the chat widget needs: widget [id] and [domain], whether it loads at once ([autoLoad]), and
 * the client info JSON passed to the page (empty when there is nothing to pass).
 */
data class ChatUiModel(
    val id: String = CHAT_WIDGET_ID,
    val domain: String = CHAT_DOMAIN,
    val autoLoad: Boolean = true,
    val clientInfo: String = "",
) {
    companion object {
        /**
         * Placeholders for the chat provider's widget id and site domain.
         */
        const val CHAT_WIDGET_ID = "<CHAT_WIDGET_ID>"
        const val CHAT_DOMAIN = "lender.example"
    }
}
