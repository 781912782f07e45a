package ru.dc.ui.mainActivity

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.navOptions
import ru.dc.ui.navigation.navControllers.RootNavController
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen

/**
 * Bottom bar with one tab per graph in [items] plus the chat tab, which is in no graph list but is
 * only reached from here; the chat tab carries a badge while [showUnreadMessages] is set. A tab
 * replaces the top-level graph above the calculator graph (or the current one when the calculator
 * graph is not on the root back stack), saving its state, and restores the state of the graph it opens.
 */
@Composable
fun DsBottomNavigation(
    modifier: Modifier = Modifier,
    navController: RootNavController,
    showUnreadMessages: Boolean,
    items: List<BottomNavigationPanelScreen>,
) {
    val backStackEntry by navController.navController.currentBackStackEntryAsState()
    val currentRoute = backStackEntry?.destination?.route
    val tabs = if (BottomNavigationPanelScreen.ChatGraph in items) items else
        items.filter { it != BottomNavigationPanelScreen.MoreGraph } +
            BottomNavigationPanelScreen.ChatGraph + items.filter { it == BottomNavigationPanelScreen.MoreGraph }

    NavigationBar(modifier = modifier, containerColor = MaterialTheme.colorScheme.background) {
        tabs.forEach { item ->
            NavigationBarItem(
                selected = currentRoute == item.route,
                onClick = {
                    if (currentRoute != item.route) {
                        // The calculator graph stays at the bottom while it is on the stack, as in the app's own
                        // bottom-bar style switches (popUpTo(CalculatorGraph) with saveState), so sign-out can pop it.
                        val home = BottomNavigationPanelScreen.CalculatorGraph.route
                        val base = if (runCatching { navController.navController.getBackStackEntry(home) }.isSuccess) home else currentRoute
                        navController.navigate(item.route, navOptions {
                            base?.let { route ->
                                popUpTo(route) {
                                    inclusive = route != home
                                    saveState = true
                                }
                            }
                            launchSingleTop = true
                            restoreState = true
                        })
                    }
                },
                icon = {
                    BadgedBox(badge = {
                        if (item == BottomNavigationPanelScreen.ChatGraph && showUnreadMessages) Badge()
                    }) {
                        Icon(painter = painterResource(item.icon), contentDescription = null)
                    }
                },
                label = { Text(text = stringResource(item.label)) },
            )
        }
    }
}
