package ru.dc.ui.mainActivity.model

/**
 * Bottom navigation bar visibility.
 */
data class BottomNavigationState(
    val showBottomNavigation: Boolean = false,
)
