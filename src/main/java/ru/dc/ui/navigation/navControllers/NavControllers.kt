/*
 * Groups the root controller with one nested controller per section. The nested controllers are
 * vars and can be reassigned after construction, but the root cannot.
 */
package ru.dc.ui.navigation.navControllers

data class NavControllers(
    val rootNavController: RootNavController,
    var startNavController: NestedNavController,
    var calcNavController: NestedNavController,
    var profileNavController: NestedNavController,
    var chatNavController: NestedNavController,
    var moreNavController: NestedNavController,
    var blockingNavController: NestedNavController
)
