package app.viewmodel

import com.lorvarix.library.data.core.comic.subscriptions.SubscriptionsPreference
import kotlin.jvm.internal.c0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

class LoadSubscriptionsAction(
    private val subscriptionsViewModel: SubscriptionsViewModel,
    private val onFinished: () -> Unit
) {

    suspend fun run(coroutineScope: CoroutineScope) {
        // Always loads every subscription ordered by updates. Failures upstream go to
        // CallbackErrorHandler.
        val flow = c0(
            SubscriptionsTransform(subscriptionsViewModel),
            subscriptionsViewModel.getHomeSubscriptions.load(
                SubscriptionsPreference(
                    SubscriptionsPreference.Filter.All,
                    SubscriptionsPreference.Order.Updates
                )
            )
        ).catch(CallbackErrorHandler(onFinished, 1))

        // The same onFinished is handed to both the error handler and the collector.
        flow.collect(CallbackCollector(onFinished, 1))
    }

}
