/*
 * Declares the single chat screen list and registers the chat route, turning the screen's chosen
 * direction into a route-only navigation request.
 */
package ru.dc.ui.navigation.navGraph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import ru.dc.feature.chat.ui.screen.ChatScreen
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.ui.navigation.navControllers.OnNavigateParams
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen

object ChatScreensNav {
    /**
     * Built lazily once; it holds only the chat screen.
     */
    val chatNavScreens by lazy {
        listOf(BottomNavigationPanelScreen.ChatScreen)
    }

    fun NavGraphBuilder.chatScreen(
        onNavigate: (OnNavigateParams) -> Unit,
        blockingScreenCallbacks: BlockingScreenCallbacks
    ) {
        composable(BottomNavigationPanelScreen.ChatScreen.route) {
            ChatScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(navDirection.navDestination().route)
                    )
                },
            )
        }
    }
}
