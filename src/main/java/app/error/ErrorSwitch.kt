@file:JvmName("ErrorSwitch")

package app.error

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorvarix.library.core.coroutines.CoroutineState
import errorlivedata.switchToErrors as errorsOf

/**
 * The errors of a state source held without its type: each new state yields the Error it is, or
 * null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> switchToErrors(source: MutableLiveData<*>): LiveData<T> =
    (source as MutableLiveData<CoroutineState>).errorsOf() as LiveData<T>
