/*
 * Holds the main activity's UI as one immutable snapshot of toolbar, bottom navigation, debug
 * button and user. Each part has a default, so MainActivityUiState() is a complete starting state.
 */
package ru.dc.ui.mainActivity

import ru.dc.ui.mainActivity.model.AuthorizedUser
import ru.dc.ui.mainActivity.model.BottomNavigationState
import ru.dc.ui.mainActivity.model.DebugFabState
import ru.dc.ui.mainActivity.model.ToolbarState

data class MainActivityUiState(
    val toolbarState: ToolbarState = ToolbarState(),
    val bottomNavigationState: BottomNavigationState = BottomNavigationState(),
    val debugFabState: DebugFabState = DebugFabState(),
    val authorizedUserState: AuthorizedUser = AuthorizedUser(),
)
