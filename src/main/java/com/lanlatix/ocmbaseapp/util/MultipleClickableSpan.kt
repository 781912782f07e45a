/*
 * A clickable text span that passes its own index to a callback when tapped and draws its text in
 * a colour taken from a resource.
 */
package com.lanlatix.ocmbaseapp.util

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat

class MultipleClickableSpan(
    private val context: Context,
    private var position: Int,
    private var cancelPending: Boolean = false,
    val color: Int,
    private val onSpanClicked: (Int) -> Unit
) : ClickableSpan() {

    override fun onClick(widget: View) {
        if (cancelPending) {
            widget.cancelPendingInputEvents()
        }
        onSpanClicked(position)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        // color holds a resource id, not a colour value, and is resolved through the context on
        // each redraw.
        ds.color = ContextCompat.getColor(context, color)
    }
}
