/*
 * Mutable flags that say whether the toolbar and the bottom navigation are shown.
 */
package ru.dc.ui.mainActivity

data class UiStateForBlockingScreens(
    var showToolbar: Boolean,
    var showBottomNav: Boolean,
)
