package ru.dc.feature.productOffer.ui.screen.components

import androidx.constraintlayout.compose.ConstrainScope

// Pins the element to the parent's top-start corner.
internal object ParentTopStartConstraint : (ConstrainScope) -> Unit {
    /**
     * Holds no state, so this one object serves every element using it.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(constrainAs.parent.top)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }

}
