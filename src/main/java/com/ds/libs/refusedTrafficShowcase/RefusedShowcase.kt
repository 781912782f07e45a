/*
 * Defines the contract for a showcase of refused sales: it sets up the view, loads data, fills the
 * list, and stores a block date and a sale type.
 */
package com.ds.libs.refusedTrafficShowcase

import androidx.lifecycle.LiveData

import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArray
import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArrayAdapter
import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseFields
import com.ds.libs.refusedTrafficShowcase.model.SaleQuery
import com.ds.libs.refusedTrafficShowcase.model.SaleType

import java.util.ArrayList

interface RefusedShowcase {

    /**
     * Delivers the fields to the caller through a callback instead of returning them.
     */
    fun initShowcaseView(fields: (RefusedShowcaseFields) -> Unit)

    /**
     * Returns the result as LiveData, so callers observe it rather than reading it at once.
     */
    fun getShowcaseData(pAdapter: RefusedShowcaseArrayAdapter, saleQuery: SaleQuery): LiveData<RefusedShowcaseArray>

    fun fillRefusedShowcase(items: ArrayList<RefusedShowcaseArray.RefusedShowcaseDto>)

    /**
     * Exposes the block date as observable text, while storeBlockDate takes the date as plain
     * text.
     */
    fun getBlockDate(): LiveData<String>

    fun storeBlockDate(date: String)

    fun storeSaleType(saleType: SaleType)
}
