package ru.dc.feature.productOffer.ui.screen.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

// Places the element below the amount and stretches it to the parent's end.
internal class AmountConstraint(
    private val amount: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(amount.bottom)
        constrainAs.start.linkTo(amount.start)
        // Horizontal link from amount's start to the parent's end. With fillToConstraints below,
        // the width spans exactly that range.
        constrainAs.linkTo(amount.start, constrainAs.parent.end)
        constrainAs.width = Dimension.fillToConstraints
    }

}
