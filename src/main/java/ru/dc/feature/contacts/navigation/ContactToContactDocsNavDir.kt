/*
 * Stateless singleton direction; navDestination always returns ContactsDocsScreen, so every
 * navigation through it reaches that screen.
 */
package ru.dc.feature.contacts.navigation

import ru.dc.ui.navigation.navDirection.NavigationDirection
import ru.dc.ui.navigation.navScreens.NavigationScreens
import ru.dc.ui.navigation.navScreens.OtherAppNavigationScreen

object ContactToContactDocsNavDir : NavigationDirection {
    override fun navDestination(): NavigationScreens =
        OtherAppNavigationScreen.ContactsDocsScreen
}
