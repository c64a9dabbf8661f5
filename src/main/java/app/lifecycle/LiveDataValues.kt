@file:JvmName("LiveDataValues")

package app.lifecycle

import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.k_2

/** Sets the value at once on the main thread and posts it from any other thread. */
fun <T> MutableLiveData<T>.updateValue(value: T) = k_2.setValueOnAnyThread(this, value)
