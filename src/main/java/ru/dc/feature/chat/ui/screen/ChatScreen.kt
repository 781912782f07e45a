/*
 * Shows the chat screen. The view model's UI state is collected and passed to a state chooser,
 * which renders the chat, a full-screen progress indicator or a failure screen. The chat is a
 * ChatView from the chat SDK, embedded through AndroidView and built from the id, domain, autoLoad
 * and clientInfo of ChatUiModel. Results flow back to the view model in two ways: a "clientId"
 * event from the view goes to extractFromJsonClientIdAndSave, and dismissing the failure screen
 * calls failureDialogDismiss. Files are picked through an activity result launcher, whose Uri is
 * kept in Compose state and pushed into the view on update.
 */
package ru.dc.feature.chat.ui.screen

import android.net.Uri
import android.view.ViewGroup
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.syviZo.analytics.initilizerDelegates.AnalyticEventsInitializer
import com.garbenia.onlinechatsdk.ChatView
import ru.dc.common.util.ComposableLifecycle
import ru.dc.feature.chat.model.ChatUiModel
import ru.dc.feature.chat.viewmodel.ChatViewModel
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.failureDialog.ui.screen.FailureScreen
import ru.dc.ui.compose.FullScreenProgressIndicator
import ru.dc.ui.compose.ScreenStateChooser
import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.state.BaseUiState

@Composable
fun ChatScreen(
    model: ChatViewModel = hiltViewModel(),
    blockingScreenCallbacks: BlockingScreenCallbacks,
    navigationDirection: (NavigationDirection) -> Unit
) {
    // Collecting as state makes the screen recompose whenever the view model emits a new UI state.
    val state by model.chatUiState.collectAsState()

    // The closing time is recorded on pause as well as on destroy, so backgrounding the app also
    // updates it.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE) {
            model.setLastTimeClosedChat()
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // This push and the pop on destroy keep the analytics screen stack balanced over the
            // screen's lifetime.
            AnalyticEventsInitializer.stackScreen.push("fragment_chat")
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            model.setLastTimeClosedChat()
            AnalyticEventsInitializer.stackScreen.pop()
        }
    }

    // Method references pass the view model's actions down, so the content composables never hold
    // the view model itself.
    ChatContentHandler(
        state,
        blockingScreenCallbacks,
        setClientId = model::extractFromJsonClientIdAndSave,
        navigationDirection,
        dismissFailureDialog = model::failureDialogDismiss
    )
}

@Composable
private fun ChatContentHandler(
    state: BaseUiState,
    blockingScreenCallbacks: BlockingScreenCallbacks,
    setClientId: (String) -> Unit,
    navigationDirection: (NavigationDirection) -> Unit,
    dismissFailureDialog: () -> Unit
) {
    ScreenStateChooser<ChatUiModel>(
        state = state,
        content = {
            ChatContent(
                chatUiModel = it.data,
                setClientId = setClientId
            )
        },
        progress = {
            FullScreenProgressIndicator()
        },
        failure = {
            FailureScreen(
                it,
                navigationDirection = navigationDirection,
                callbacks = blockingScreenCallbacks,
                onDismiss = dismissFailureDialog
            )
        }
    )
}

@Composable
fun ChatContent(
    chatUiModel: ChatUiModel,
    setClientId: (String) -> Unit
) {
    // The value starts as Uri.EMPTY rather than null, but the launcher callback may set it to null
    // when the picker is cancelled.
    val images = remember { mutableStateOf<Uri?>(Uri.EMPTY) }
    val getContent = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.OpenDocument()
    ) { uri ->
        images.value = uri
    }
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        // The factory runs once per view, so id, domain, autoLoad and clientInfo are only read
        // when the view is first created; the view is keyed on them so it is rebuilt when they change.
        key(chatUiModel.id, chatUiModel.domain, chatUiModel.autoLoad, chatUiModel.clientInfo) {
        AndroidView(
            factory = { context ->
                ChatView(
                    context,
                    chatUiModel.id,
                    chatUiModel.domain,
                    chatUiModel.autoLoad,
                ) {
                    getContent.launch(arrayOf("*/*"))
                }.apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Only events named "clientId" are forwarded, with their data string passed to
                    // setClientId. Events with other names are ignored.
                    setListener { name, data ->
                        if (name == "clientId") {
                            setClientId(data)
                        }
                    }
                    // An empty clientInfo skips the JavaScript call entirely.
                    if (chatUiModel.clientInfo.isNotEmpty()) {
                        callJsSetClientInfo(chatUiModel.clientInfo)
                    }
                }
            },
            modifier = Modifier.imePadding(),
            // Hands the picked document back to the chat view
            update = { it.onReceiveValue(images.value) }
        )
        }
    }
}
