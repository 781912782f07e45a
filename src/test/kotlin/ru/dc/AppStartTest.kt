/*
 * Checks that a fresh install moves from the splash screen to the first onboarding page.
 */
package ru.dc

import org.junit.Test

class AppStartTest : AppTest() {
    @Test
    fun freshInstallGoesFromSplashToOnboarding() {
        launch()
        waitFor(text(R.string.on_boarding_title_one)).assertExists()
    }
}
