/*
 * Turns a plain string into TextView content in which each listed phrase is a coloured, clickable
 * span. A tap reports the phrase's index in the list and its payload. The single-span form wraps
 * one phrase in a list and defaults to an empty handler.
 */
package com.lanlatix.ocmbaseapp.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.Log
import android.widget.TextView
import androidx.annotation.ColorRes
import com.weldazo.ocm.error.R

fun <T> TextView.multipleSpan(
    text: String,
    spans: List<MultipleSpan<out T>>,
    @ColorRes color: Int = R.color.span_color,
    onSpanClicked: (position: Int, T) -> Unit
) {
    // Without LinkMovementMethod the spans would be drawn but would ignore taps.
    movementMethod = LinkMovementMethod.getInstance()
    val wordToSpan = SpannableStringBuilder()
    wordToSpan.append(text)

    spans.forEachIndexed { position, multipleSpan ->
        val start = text.indexOf(multipleSpan.text)
        // Only the first occurrence is spanned: in "Terms and Privacy", "Privacy" covers 10 to 17.
        // A phrase that is not found gives a start of -1, so setSpan throws. The catch logs it,
        // skips that phrase and keeps the rest.
        val end = start + multipleSpan.text.length
        try {
            wordToSpan.setSpan(
                MultipleClickableSpan(
                    context = context,
                    position = position,
                    cancelPending = multipleSpan.cancelPending,
                    color = color,
                    onSpanClicked = { onSpanClicked(it, spans[it].payload) }), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: IndexOutOfBoundsException) {
            Log.e("MultipleSpan", "multipleSpan: setSpan exception", e)
        }
    }
    this.text = wordToSpan
}

fun <T> TextView.singleSpan(
    text: String,
    span: MultipleSpan<out T>,
    @ColorRes color: Int = R.color.span_color,
    onSpanClicked: (position: Int, T) -> Unit = { _, _ -> }
) {
    multipleSpan(text, listOf(span), color, onSpanClicked)
}
