package ru.dc.feature.productOffer.ui.screen.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Places the element to the right of the radio button, vertically aligned with it.
internal class RadioButtonConstraint(
    private val radioButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        // Linking both top and bottom to the radio button centers this element vertically on it.
        constrainAs.top.linkTo(radioButton.top)
        constrainAs.bottom.linkTo(radioButton.bottom)
        constrainAs.start.linkTo(radioButton.end)
    }

}
