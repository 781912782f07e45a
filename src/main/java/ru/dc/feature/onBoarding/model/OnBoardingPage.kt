/*
 * Holds the title, description and drawable resource for one onboarding page.
 */
package ru.dc.feature.onBoarding.model

import androidx.annotation.DrawableRes

data class OnBoardingPage(
    val title: String = "",
    val description: String = "",
    @DrawableRes val image: Int = 0
)
