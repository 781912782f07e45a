package ru.dc.feature.chat.usecase

import arrow.core.Either
import arrow.core.flatMap
import com.garbenia.onlinechatsdk.Connection
import com.lanlatix.ocmbaseapp.errors.failure.Failure
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.serialization.json.Json
import org.json.JSONObject
import ru.dc.common.constants.MOSCOW_TIMEZONE
import ru.dc.common.constants.SERVER_DATE_PATTERN
import ru.dc.common.storage.appsettings.AppSettingsUseCase
import ru.dc.common.storage.userdata.UserDataUseCase
import ru.dc.error.ContentErrorDs
import ru.dc.feature.chat.model.ChatUiModel
import ru.dc.network.response.chat.MessagesResponse

/**
 * Chat data kept on the device (client id, time the chat was last closed, client info) and the
 * unread-messages check behind the chat badge.
 */
class ChatUseCase @Inject constructor(
    private val appSettings: AppSettingsUseCase,
    private val userDataLocal: UserDataUseCase,
) {

    private val json = Json { ignoreUnknownKeys = true }

    /**
     * Stores now (Moscow time, [SERVER_DATE_PATTERN]) as the moment the user left the chat.
     */
    suspend fun setLastTimeClosedChat() =
        appSettings.setLastTimeClosedChat(serverDateFormat().format(Date()))

    /**
     * Reads the client id from the widget's "clientId" event data.
     */
    fun extractFromJsonClientId(data: String): Either<Failure, String> =
        Either.catch { JSONObject(data).getString(CLIENT_ID) }.mapLeft { ContentErrorDs(it) }

    /**
     * Builds the widget model. The client info holds the signed-in user's name and phone and the
     * chat client id; it stays empty when nobody is signed in.
     */
    suspend fun getUserData(): Either<Failure, ChatUiModel> =
        userDataLocal.getUserData().flatMap { user ->
            appSettings.getAppSettings().map { settings ->
                val clientInfo = if (user.token.isEmpty()) "" else JSONObject()
                    .put("name", listOf(user.lastName, user.firstName, user.middleName).filter { it.isNotBlank() }.joinToString(" "))
                    .put("phone", user.phone)
                    .put(CLIENT_ID, settings.chatClientId)
                    .toString()
                ChatUiModel(clientInfo = clientInfo)
            }
        }

    /**
     * True when the chat holds a message not sent by the client that is newer than the last time
     * the chat was closed. Without a chat client id there is no conversation yet, so false. Makes a
     * blocking call: run it off the main thread.
     */
    suspend fun getNewMessages(): Either<Failure, Boolean> =
        appSettings.getAppSettings().flatMap { settings ->
            if (settings.chatClientId.isEmpty()) return@flatMap Either.Right(false)
            Either.catch {
                val connection = Connection(CHAT_MESSAGES_URL, mutableMapOf("Content-Type" to "application/json"))
                connection.send(JSONObject().put(CLIENT_ID, settings.chatClientId).toString())
                val response = json.decodeFromString<MessagesResponse>(connection.jsonResponse.toString())
                val format = serverDateFormat()
                val lastClosed = format.parse(settings.lastTimeChatClosed) ?: Date(0)
                response.data.orEmpty()
                    .flatMap { it.messages.orEmpty() }
                    .any { message ->
                        message.whoSend != WHO_SEND_CLIENT &&
                            message.dateTime?.let { format.parse(it) }?.after(lastClosed) == true
                    }
            }.mapLeft { ContentErrorDs(it) }
        }

    private fun serverDateFormat() = SimpleDateFormat(SERVER_DATE_PATTERN, Locale.US).apply {
        timeZone = TimeZone.getTimeZone(MOSCOW_TIMEZONE)
    }

    private companion object {
        const val CLIENT_ID = "clientId"
        const val WHO_SEND_CLIENT = "client"

        /**
         * Placeholder address of the chat provider's messages method.
         */
        const val CHAT_MESSAGES_URL = "https://${ChatUiModel.CHAT_DOMAIN}/chat/api/messages"
    }
}
