package y.a.a.a.y0.m.k1

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

/**
 * Flow operators the repositories call under this merged name.
 */
object c {

    /**
     * flowOn: the upstream of flow runs in context.
     */
    @JvmStatic
    fun <T> flowOn(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    /**
     * flatMapLatest: each value of flow switches to the flow that transform makes of it.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T, R> flatMapLatest(flow: Flow<T>, transform: suspend (T) -> Flow<R>): Flow<R> = flow.flatMapLatest(transform)

    /**
     * flattenConcat: collects the inner flows one after another.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    @JvmStatic
    fun <T> flattenConcat(flow: Flow<Flow<T>>): Flow<T> = flow.flattenConcat()
}
