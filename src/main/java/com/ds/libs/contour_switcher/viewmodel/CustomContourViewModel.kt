/*
 * Passes a URL typed by the user to CustomContourUseCase on viewModelScope and posts the boolean
 * result, wrapped in Event, to addContourUrlLd. A failure only logs its message and throwable, so
 * observers get no new value in that case.
 */
package com.ds.libs.contour_switcher.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ds.libs.contour_switcher.model.error.ResultOf
import com.ds.libs.contour_switcher.usecase.CustomContourUseCase
import com.lanlatix.ocmbaseapp.util.Event
import javax.inject.Inject
import kotlinx.coroutines.launch

internal class CustomContourViewModel @Inject constructor(
    private val customContourUseCase: CustomContourUseCase
) : ViewModel() {

    private val _addContourUrlLd = MutableLiveData<Event<Boolean>>()
    val addContourUrlLd: MutableLiveData<Event<Boolean>>
        get() = _addContourUrlLd

    fun validateUrl(url: String) {
        viewModelScope.launch {
            // postValue hands the result to LiveData, and a Left goes to handleLeft instead.
            customContourUseCase.addCustomContourUrl(url).fold(::handleLeft) { isSuccessful ->
                _addContourUrlLd.postValue(Event(isSuccessful))
            }
        }
    }

    private fun handleLeft(failure: ResultOf.Failure): Unit = with(failure) {
        // Falls back to an empty tag if simpleName is null.
        Log.e(this@CustomContourViewModel::class.simpleName ?: "", "handleLeft: $message", throwable)
    }
}
