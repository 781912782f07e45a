/*
 * Concrete DsNavController for the root NavHostController that adds no behaviour.
 */
package ru.dc.ui.navigation.navControllers

import androidx.navigation.NavHostController

class RootNavController(
    override val navController: NavHostController,
) : DsNavController()
