/*
 * Registers the screens of the additional "more" section in a Compose navigation graph and keeps a
 * lazily built list of their navigation screens. moreScreen adds one composable destination per
 * screen. Each screen reports where to go through a navigationDirection callback, which is turned
 * into an OnNavigateParams holding the target route and handed to the caller's onNavigate. Screens
 * that take blockingScreenCallbacks all share the same instance from the caller. Only the app
 * history and cards screens can attach options that pop the back stack; the others pass the route
 * alone.
 */
package ru.dc.ui.navigation.navGraph

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import ru.dc.feature.appHistory.ui.screen.AppHistoryScreen
import ru.dc.feature.cards.ui.screen.CardsScreen
import ru.dc.feature.commonFeature.BlockingScreenCallbacks
import ru.dc.feature.contacts.ui.screen.ContactsDocsScreen
import ru.dc.feature.contacts.ui.screen.ContactsScreen
import ru.dc.feature.contentServiceDocuments.ui.screen.ContentServiceDocumentsScreen
import ru.dc.feature.faq.ui.screens.FaqScreen
import ru.dc.feature.more.ui.screen.MoreScreen
import ru.dc.feature.pdf.ui.screen.PdfScreen
import ru.dc.feature.policy.ui.screen.PolicyScreen
import ru.dc.ui.navigation.navControllers.OnNavigateParams
import ru.dc.ui.navigation.navScreens.BottomNavigationPanelScreen
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

/**
 * Экраны доп. раздела.
 */
object MoreScreensNav {

    /**
     * Экраны доп. раздела.
     */
    val moreNavScreens: List<NavigationScreens> by lazy {
        // Built once on first access and reused afterwards. It holds the same nine screens that
        // moreScreen registers below, so adding a destination there without listing it here leaves
        // the two out of step.
        listOf(
            BottomNavigationPanelScreen.MoreScreen,
            OtherAppNavigationScreen.FaqScreen,
            OtherAppNavigationScreen.ContactsScreen,
            OtherAppNavigationScreen.ContactsDocsScreen,
            OtherAppNavigationScreen.PolicyOtherScreen,
            OtherAppNavigationScreen.ContentServiceScreen,
            OtherAppNavigationScreen.PdfScreen,
            OtherAppNavigationScreen.AppHistoryScreen,
            OtherAppNavigationScreen.CardsScreen
        )
    }

    /**
     * Регистрирует экраны доп. раздела в графе навигации.
     */
    fun NavGraphBuilder.moreScreen(
        onNavigate: (OnNavigateParams) -> Unit,
        blockingScreenCallbacks: BlockingScreenCallbacks
    ) {
        // Each destination is keyed by its screen's route string. The route the screen asks for is
        // passed on unchanged, with no navigation options attached.
        composable(BottomNavigationPanelScreen.MoreScreen.route) {
            MoreScreen(
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(
                            navDirection.navDestination().route
                        )
                    )
                }
            )
        }

        // The FAQ, contacts, content service, PDF, history and cards screens receive the shared
        // blockingScreenCallbacks. The more, contacts documents and policy screens do not.
        composable(OtherAppNavigationScreen.FaqScreen.route) {
            FaqScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(
                            navDirection.navDestination().route
                        )
                    )
                }
            )
        }

        composable(OtherAppNavigationScreen.ContactsScreen.route) {
            ContactsScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(
                            navDirection.navDestination().route
                        )
                    )
                }
            )
        }

        composable(OtherAppNavigationScreen.ContactsDocsScreen.route) {
            ContactsDocsScreen(
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(
                            navDirection.navDestination().route
                        )
                    )
                }
            )
        }

        // Registered under the PolicyOtherScreen route while rendering PolicyScreen.
        composable(OtherAppNavigationScreen.PolicyOtherScreen.route) {
            PolicyScreen(
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(
                            navDirection.navDestination().route
                        )
                    )
                }
            )
        }

        composable(OtherAppNavigationScreen.ContentServiceScreen.route) {
            ContentServiceDocumentsScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(
                            navDirection.navDestination().route
                        )
                    )
                }
            )
        }

        composable(OtherAppNavigationScreen.PdfScreen.route) {
            PdfScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    onNavigate(
                        OnNavigateParams(
                            navDirection.navDestination().route
                        )
                    )
                }
            )
        }

        composable(OtherAppNavigationScreen.AppHistoryScreen.route) {
            AppHistoryScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    if (navDirection.popUp()) {
                        // When the direction asks for popUp, the options tell the navigator to pop
                        // the back stack up to an existing entry for the target route before
                        // pushing a new one. For example, with a stack of More then AppHistory and
                        // a target route of More, both entries are removed and a single fresh More
                        // remains, so Back does not return to the history screen. If no entry with
                        // that route is on the stack, nothing is popped.
                        onNavigate(
                            OnNavigateParams(
                                navDirection.navDestination().route,
                                navOptions {
                                    popUpTo(navDirection.navDestination().route) {
                                        // inclusive also removes the matched entry itself, so the
                                        // target does not appear twice in a row.
                                        inclusive = true
                                    }
                                }
                            )
                        )
                    } else {
                        // Without popUp, the target is simply pushed on top, and the history
                        // screen stays below it.
                        onNavigate(
                            OnNavigateParams(
                                navDirection.navDestination().route,
                            )
                        )
                    }
                }
            )
        }

        // Uses the same branching as the history screen. A popUp direction clears the stack down
        // to and including the target route's entry; otherwise the target is pushed on top of the
        // cards screen.
        composable(OtherAppNavigationScreen.CardsScreen.route) {
            CardsScreen(
                blockingScreenCallbacks = blockingScreenCallbacks,
                navigationDirection = { navDirection ->
                    if (navDirection.popUp()) {
                        onNavigate(
                            OnNavigateParams(
                                navDirection.navDestination().route,
                                navOptions {
                                    popUpTo(navDirection.navDestination().route) {
                                        inclusive = true
                                    }
                                }
                            )
                        )
                    } else {
                        onNavigate(
                            OnNavigateParams(
                                navDirection.navDestination().route,
                            )
                        )
                    }
                }
            )
        }
    }
}
