/*
 * Defines a closed set of navigation destinations as singletons, each giving a route string and a
 * label string resource id through the NavigationScreens contract.
 */
package ru.dc.ui.navigation.navScreens

import ru.dc.R

/**
 * label holds a resource id, not text; destinations that pass no label get R.string.empty.
 */
sealed class OtherAppNavigationScreen(override val route: String, override val label: Int = R.string.empty) : NavigationScreens {

    data object FaqScreen : OtherAppNavigationScreen(route = "faq_screen", label = R.string.faq)

    data object PdfScreen : OtherAppNavigationScreen(route = "pdf_screen", label = R.string.document_title)

    data object ContactsScreen : OtherAppNavigationScreen(route = "contacts_screen", label = R.string.contacts)

    /**
     * ContactsDocsScreen, LogScreen and NavBackStack pass no label, so they take the
     * R.string.empty default.
     */
    data object ContactsDocsScreen : OtherAppNavigationScreen(route = "contacts_docs_screen")

    data object LogScreen : OtherAppNavigationScreen(route = "log_screen")

    data object AppHistoryScreen : OtherAppNavigationScreen(route = "history_screen", label = R.string.loan_history)

    data object CardsScreen : OtherAppNavigationScreen(route = "cards_screen", label = R.string.cards)

    data object AuthCodeScreen : OtherAppNavigationScreen(route = "auth_code_screen", label = R.string.activation_code)

    data object NavBackStack : OtherAppNavigationScreen(route = "nav_back_stack")

    /**
     * This and the next two objects are nested here but typed as LaunchAppNavigationScreen, so a
     * when over OtherAppNavigationScreen does not see them as cases.
     */
    data object DocumentsScreen : LaunchAppNavigationScreen(route = "documents_screen", label = R.string.documents_title)

    data object ContentServiceScreen : LaunchAppNavigationScreen(route = "content_service_screen", label = R.string.documents_title)

    data object PolicyOtherScreen : LaunchAppNavigationScreen(route = "policy_other_screen", label = R.string.info_title)
}
