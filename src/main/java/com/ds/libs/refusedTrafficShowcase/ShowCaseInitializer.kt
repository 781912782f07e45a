/*
 * Builds the Dagger component from a context and injects showCaseUseCase into this object, which
 * must happen before that property is read; init returns this for chaining.
 */
package com.ds.libs.refusedTrafficShowcase

import android.content.Context
import com.ds.libs.refusedTrafficShowcase.data.ShowCaseUseCase
import com.ds.libs.refusedTrafficShowcase.di.DaggerShowCaseLibComponent
import com.ds.libs.refusedTrafficShowcase.di.ShowCaseLibComponent
import javax.inject.Inject

class ShowCaseInitializer {
	
	private var component: ShowCaseLibComponent? = null
	
	@Inject
	internal lateinit var showCaseUseCase: ShowCaseUseCase
	
	fun init(context: Context): ShowCaseInitializer {
		this.component = DaggerShowCaseLibComponent
			.builder()
			.context(context)
			.build()
			.also { it.inject(this@ShowCaseInitializer) }
		
		return this
	}
}
