/*
 * Lets the host app configure the library through initShowcaseView, then serves data through the
 * use case of a lazily made ShowCaseInitializer. That use case is injected only once fields with a
 * context arrive, so that call must come first. Data calls return LiveData that emits on success
 * and only logs on failure.
 */
package com.ds.libs.refusedTrafficShowcase

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.ds.libs.refusedTrafficShowcase.adapter.RefusedShowcaseAdapter
import com.ds.libs.refusedTrafficShowcase.error.ApiSafeWrapperError
import com.ds.libs.refusedTrafficShowcase.error.fold
import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArray
import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArray.RefusedShowcaseDto
import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseArrayAdapter
import com.ds.libs.refusedTrafficShowcase.model.RefusedShowcaseFields
import com.ds.libs.refusedTrafficShowcase.model.SaleQuery
import com.ds.libs.refusedTrafficShowcase.model.SaleType
import kotlinx.coroutines.Dispatchers

class RefusedShowcaseImpl : RefusedShowcase {
	
	/**
	 * Holds defaults until setUpFields gets a context, so the URL and auth settings read later
	 * come from this instance.
	 */
	private var refusedShowcaseFields: RefusedShowcaseFields = RefusedShowcaseFields()
	
	private val showCaseInitializer by lazy {
		ShowCaseInitializer()
	}
	
	override fun initShowcaseView(fields: (RefusedShowcaseFields) -> Unit) {
		setUpFields(fields)
	}
	
	override fun fillRefusedShowcase(items: ArrayList<RefusedShowcaseDto>) {
		with(refusedShowcaseFields.viewSettings) {
			// A new adapter replaces the old one on every call before updateData fills it.
			showCaseRv?.adapter = RefusedShowcaseAdapter(
				sendOrderListener,
				buttonColors = buttonColors
			)
			
			(showCaseRv?.adapter as? RefusedShowcaseAdapter)?.updateData(items)
		}
	}
	
	override fun getShowcaseData(
		pAdapter: RefusedShowcaseArrayAdapter,
		saleQuery: SaleQuery
	): LiveData<RefusedShowcaseArray> = liveData(
		context = Dispatchers.IO
	) {
		
		// Reading this before init has run throws, since showCaseUseCase is lateinit.
		val showCaseUseCase = showCaseInitializer.showCaseUseCase
		
		val result = showCaseUseCase.getShowCaseData(
			pAdapter,
			refusedShowcaseFields.showCaseUrl,
			saleQuery,
			refusedShowcaseFields.authSettings
		)
		
		// On failure nothing is emitted, so observers get no value, and only ApiSafeWrapperError
		// is logged.
		result.fold(
			onSuccess = { res ->
				emit(res)
			},
			onFailure = {
				if (it is ApiSafeWrapperError)
					Log.e("RefusedShowcaseImpl", "getShowcaseData: ${it.throwable.message}")
			}
		)
	}
	
	override fun getBlockDate(): LiveData<String> = liveData {
		
		showCaseInitializer.showCaseUseCase.getBlockDate().fold(
			onSuccess = { res ->
				emit(res)
			},
			onFailure = {
				Log.e("RefusedShowcaseImpl", "getBlockDate: $it")
			}
		)
		
	}
	
	override fun storeSaleType(saleType: SaleType) {
		showCaseInitializer.showCaseUseCase.storeSaleType(saleType)
	}
	
	override fun storeBlockDate(date: String) {
		showCaseInitializer.showCaseUseCase.storeBlockDate(date)
	}
	
	// Fields are only applied (and the library initialized) when a context is supplied.
	private fun setUpFields(fields: (RefusedShowcaseFields) -> Unit) {
		
		// Filled separately, so a call without a context leaves the current fields unchanged.
		val tmpFields = RefusedShowcaseFields()
		
		fields(tmpFields)
		
		tmpFields.viewSettings.showCaseCtx?.let { context ->
			refusedShowcaseFields = tmpFields
			showCaseInitializer.init(context)
		}
	}
}
