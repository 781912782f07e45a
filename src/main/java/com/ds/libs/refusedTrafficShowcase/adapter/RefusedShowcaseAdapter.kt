/*
 * Shows the refused-showcase offers in a RecyclerView: each new holder gets its own inflated item
 * binding and the optional order-button listener, and each bind passes one offer together with the
 * shared ButtonColors.
 */
package com.ds.libs.refusedTrafficShowcase.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ds.libs.refusedTrafficShowcase.databinding.RefusedShowcaseItemViewBinding
import com.ds.libs.refusedTrafficShowcase.model.ButtonColors
import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArray
import com.ds.libs.refusedTrafficShowcase.ui.OrderButtonUrlListener

internal class RefusedShowcaseAdapter(
    private val orderButtonUrlListener: OrderButtonUrlListener?,
    private val buttonColors: ButtonColors,
) : RecyclerView.Adapter<RefusedShowcaseVH>() {

    /**
     * Items live only here; updateData copies the caller's list in, so later changes to that list
     * aren't seen.
     */
    private val dataSource = arrayListOf<RefusedShowcaseArray.RefusedShowcaseDto>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RefusedShowcaseVH =
        RefusedShowcaseVH(
            RefusedShowcaseItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            orderButtonUrlListener,
        )

    override fun onBindViewHolder(holder: RefusedShowcaseVH, position: Int) =
        holder.bindData(dataSource[position], buttonColors)

    override fun getItemCount(): Int =
        dataSource.size

    fun updateData(newData: ArrayList<RefusedShowcaseArray.RefusedShowcaseDto>) {
        dataSource.clear()
        dataSource.addAll(newData)
        // Every item is treated as changed, so all visible rows rebind at once.
        notifyDataSetChanged()
    }
}
