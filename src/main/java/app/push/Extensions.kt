package app.push

import kotlinx.coroutines.flow.Flow

/**
 * Statics that R8 merged under this name: the click throttle and Dagger's component null check.
 */
object Extensions {
    /** Lets the first click of each window through (app.common.throttleFirst). */
    @JvmStatic
    fun <T> throttle(clicks: Flow<T>): Flow<T> = app.common.throttleFirst(clicks)

    @JvmStatic
    fun <T> checkNotNullFromComponent(reference: T): T =
        dagger.internal.Preconditions.checkNotNullFromComponent(reference)
}
