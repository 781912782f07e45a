/*
 * View settings for the showcase: the context, list view and order listener are optional and null
 * by default, and ButtonColors starts with two null arguments.
 */
package com.ds.libs.refusedTrafficShowcase.model

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.ds.libs.refusedTrafficShowcase.ui.OrderButtonUrlListener

@ShowCaseDslMarker
data class ViewSettings(
    var showCaseCtx: Context? = null,
    var showCaseRv: RecyclerView? = null,
    var buttonColors: ButtonColors = ButtonColors(null, null),
    var sendOrderListener: OrderButtonUrlListener? = null
)
