package app.util

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * Moves the rest of a chain off the thread that emitted (Play Billing answers its connection on the main thread)
 * onto the IO scheduler, where the following steps open the receipt cache and query it.
 */
fun <T> Single<T>.adapt(): Single<T> = observeOn(Schedulers.io())
