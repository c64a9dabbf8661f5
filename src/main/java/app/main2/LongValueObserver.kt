/*
 * A callback that writes into a MediatorLiveData according to kind: kinds 0 and 1 post true, kind
 * 1 only for a non-null Boolean, and any other kind posts the incoming Long.
 */
package app.main2

import androidx.lifecycle.MediatorLiveData

class LongValueObserver<T>(private val target: MediatorLiveData<T>, private val kind: Int) : (Any?) -> Unit {

    fun applyValue(value: Long?) {
        when (kind) {
            0 -> target.value = true as T
            else -> target.value = value as T?
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> applyValue(value as Long?)
            1 -> if (value as Boolean? != null) target.value = true as T
            else -> applyValue(value as Long?)
        }
    }
}
