/*
 * Has the shape of a switchMap function: each call returns a new LiveData holding the state when
 * it is an Error, or null for null or any other state.
 */
package com.lorvarix.library.core.extensions.lifecycle

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorvarix.library.core.coroutines.CoroutineState

class SwitchErrorFunction : Function<CoroutineState?, LiveData<CoroutineState.Error?>> {

    override fun apply(value: CoroutineState?): LiveData<CoroutineState.Error?> = MutableLiveData(value as? CoroutineState.Error)
}
