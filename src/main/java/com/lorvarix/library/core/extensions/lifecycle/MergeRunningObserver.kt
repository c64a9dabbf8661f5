/*
 * Sets the Boolean mediator to true while any LiveData in list holds CoroutineState.Start,
 * otherwise false.
 */
package com.lorvarix.library.core.extensions.lifecycle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.lorvarix.library.core.coroutines.CoroutineState

class MergeRunningObserver<T>(
    private val list: List<LiveData<*>>,
    private val mediator: MediatorLiveData<Boolean>,
    private val thisMergeRunning: LiveData<*>,
    private val states: Array<LiveData<*>>
) : Observer<T> {

    override fun onChanged(value: T) {
        mediator.value = list.any {
            // The changed value is ignored and every source is rescanned. A null value counts as
            // not started, and a non-null value that is not a CoroutineState throws
            // ClassCastException.
            val coroutineState = it.value as CoroutineState? ?: return@any false
            coroutineState is CoroutineState.Start
        }
    }
}
