/*
 * LiveData helpers for coroutine request states. They reduce a state stream to its errors, give
 * read-only and switching views, and merge several state sources into one HTTP error that changes
 * only when the HTTP code does.
 */
@file:JvmName("ErrorLiveDataUtils")

package errorlivedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import com.lorvarix.library.core.coroutines.CoroutineState
import com.lorvarix.library.data.remote.response.error.HttpError

/**
 * Each new state swaps in a fresh LiveData from ErrorLiveDataMapper, so observers see the Error or
 * null.
 */
fun MutableLiveData<CoroutineState>.switchToErrors(): LiveData<CoroutineState.Error?> =
    switchMap(ErrorLiveDataMapper)

/** The read-only view of a writable source. */
fun <T> MutableLiveData<T>.asLiveData(): LiveData<T> = this

/** Follows the LiveData that the source holds last. */
fun <T> LiveData<LiveData<T>>.switchLatest(): LiveData<T> = switchMap { it }

fun MutableLiveData<CoroutineState>.mergeErrorSources(vararg datas: LiveData<CoroutineState>): MediatorLiveData<CoroutineState.Error?> =
    MediatorLiveData<CoroutineState.Error?>().apply {
        value = null
        // The receiver is index 0, followed by the varargs in order; the index lets each listener
        // skip its own source when falling back.
        val data = mutableListOf<LiveData<CoroutineState>>(this@mergeErrorSources)
            .also { result ->
                datas.forEach { result.add(it) }
            }
        data.forEachIndexed { index, source ->
            addSource(source) {
                // Without an HTTP error here, fall back to the first HTTP error of the other sources
                val new = (it as? CoroutineState.Error)
                    ?.takeIf { error ->
                        error.cause is HttpError
                    } ?: data
                        .filterIndexed { currentIndex, _ ->
                            currentIndex != index
                        }
                        .mapNotNull { it.value as? CoroutineState.Error }
                        .filter {
                            it.cause is HttpError
                        }
                        .firstOrNull()

                // Example: with a 401 shown, a 401 from another source changes nothing, and a
                // state with no HTTP error anywhere sets null. Errors whose cause is not HttpError
                // never appear.
                if (value?.cause
                        ?.let {
                            (it as? HttpError)?.code
                        } != (new?.cause
                        ?.let {
                            (it as? HttpError)?.code
                        })
                ) {
                    value = new
                }
            }
        }
    }
