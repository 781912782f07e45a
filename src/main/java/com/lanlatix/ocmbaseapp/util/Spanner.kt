/*
 * Turns the first occurrence of a word inside a text into a tinted, tappable span and shows the
 * result in the TextView.
 */
package com.lanlatix.ocmbaseapp.util

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt

fun TextView.span(textForSpan: String, wordSpan: String, @ColorInt spanColor: Int, cancelPending: Boolean = false, onSpanClicked: () -> Unit) {
        // Without this movement method, the TextView would not route taps to the ClickableSpan.
        this.movementMethod = LinkMovementMethod.getInstance()

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                if (cancelPending) {
                    // Drops queued input such as a pending performClick, so the TextView's own
                    // click listener does not also fire.
                    widget.cancelPendingInputEvents()
                }
                onSpanClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // super keeps the link underline, and only the color is overridden.
                ds.color = spanColor
            }
        }

        val spannableString = SpannableString(textForSpan)
        // Only the first match is used; for "Hi Bob" and "Bob", the span covers indices 3 to 6.
        val firstNameIndex = spannableString.indexOf(wordSpan)
        // Only make the word clickable when it actually occurs in the text
        if (firstNameIndex >= 0) {
            spannableString.setSpan(clickableSpan, firstNameIndex, firstNameIndex + wordSpan.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        this.text = spannableString
    }
