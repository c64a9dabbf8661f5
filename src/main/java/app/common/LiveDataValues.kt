@file:JvmName("LiveDataValues")

package app.common

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/** Sets the value: at once on the main thread, posted from any other thread. */
fun <T> MutableLiveData<T>.setOrPost(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) this.value = value else postValue(value)
}
