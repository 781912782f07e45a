/*
 * Places an element directly below the amountLoan reference with matching start edges; it sets no
 * end constraint and no width.
 */
package ru.dc.feature.productOffer.ui.screen.components

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class AmountLoanConstraint(
    private val amountLoan: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(amountLoan.bottom)
        constrainAs.start.linkTo(amountLoan.start)
    }

}
