/*
 * Suspend action that stores the subscriptions preference (all filter, update order) and switches
 * the result into SubscriptionsPreferenceCollector's flow. onFinished is handed to
 * CallbackCollector for values and to CallbackErrorHandler for upstream failures, both tagged 1.
 */
package app.viewmodel

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.b0_2.flatMapLatest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class LoadSubscriptionsAction(
    private val subscriptionsViewModel: SubscriptionsViewModel,
    private val onFinished: () -> Unit,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val flow = flatMapLatest<Any?, Any?>(
            SubscriptionsPreferenceCollector(subscriptionsViewModel, null),
            subscriptionsViewModel.setSubscriptionsPreference.setSubscriptionsPreference(
                SubscriptionsPreference(
                    SubscriptionsPreference.Filter.All,
                    SubscriptionsPreference.Order.Updates
                )
            )
        ).catch(CallbackErrorHandler(onFinished, 1))

        // Suspends this action until the flow completes or fails.
        flow.collect(CallbackCollector(onFinished, 1))
    }

}
