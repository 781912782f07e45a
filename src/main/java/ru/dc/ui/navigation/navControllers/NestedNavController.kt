/*
 * Concrete DsNavController over the given NavHostController that adds no behaviour of its own.
 */
package ru.dc.ui.navigation.navControllers

import androidx.navigation.NavHostController

class NestedNavController(
    override val navController: NavHostController,
) : DsNavController()
