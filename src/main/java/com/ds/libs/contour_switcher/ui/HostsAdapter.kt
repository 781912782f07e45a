/*
 * Feeds a spinner with contours, showing each contour's url both in the closed view and in the
 * dropdown rows. Dropdown rows also carry a delete icon, shown only for non-default contours.
 * Tapping it hands that contour to the deleteIconClick callback supplied by the owner. updateList
 * replaces the whole data set in place.
 */
package com.ds.libs.contour_switcher.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.ds.libs.contour_switcher.databinding.SpinnerHostsDropDownLayoutBinding
import com.ds.libs.contour_switcher.databinding.SpinnerHostsLayoutBinding
import com.ds.libs.contour_switcher.model.Contour
import com.lanlatix.ocmbaseapp.util.switchVisibleElseGone

/**
 * Adapter for spinner with the switch contour hosts
 */
internal class HostsAdapter(
    context: Context,
    res: Int,
    items: List<Contour?>,
    private val deleteIconClick: (item: Contour) -> Unit,
) : ArrayAdapter<Contour?>(context, res, items) {

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {

        val view: View
        if (convertView == null) {
            val layoutInflater =
                LayoutInflater.from(context)
            val spinner =
                SpinnerHostsLayoutBinding.inflate(layoutInflater, parent, false)

            with(spinner) {
                // A null item leaves the text empty through the safe call.
                val item = getItem(position)
                spinnerHostsLayoutHostTv.text = item?.url
                view = root
            }
        } else {
            view = convertView
        }

        return view
    }

    override fun getDropDownView(
        position: Int,
        convertView: View?,
        parent: ViewGroup,
    ): View {

        val view: View
        val item = getItem(position)

        // Recycled rows are rebound so they show the item at this position
        val spinner = if (convertView == null) {
            val layoutInflater =
                LayoutInflater.from(context)
            SpinnerHostsDropDownLayoutBinding.inflate(layoutInflater, parent, false)
        } else {
            SpinnerHostsDropDownLayoutBinding.bind(convertView)
        }

        with(spinner) {
            spinnerHostsLayoutHost.text = item?.url
            // The icon is visible only when defaultContour is exactly false; a default contour or
            // a null item sets it to gone, so those rows offer no delete.
            spinnerHostsLayoutDeleteImg.switchVisibleElseGone(item?.defaultContour == false)
            // The listener is set again on every bind, so a recycled row reports its current item
            // rather than the one it showed before.
            spinnerHostsLayoutDeleteImg.setOnClickListener {
                item?.let {
                    deleteIconClick(it)
                }
            }

            view = root
        }

        return view
    }

    /**
     * Invalidates, then clears and re-adds all items, then reports a change so the spinner redraws
     * from the new list.
     */
    fun updateList(items: List<Contour?>) {
        notifyDataSetInvalidated()
        clear()
        addAll(items)
        notifyDataSetChanged()
    }
}
