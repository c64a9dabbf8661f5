/*
 * Suspends the caller while the callback lambda runs on the SDK coroutine context.
 */
package app.actions2

import app.api.BalanceComponentApi
import app.coroutines.SdkCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Runs [BrazeUserCallbackLambda] on the SDK's coroutine context.
 */
suspend fun CoroutineScope.collectSessionEvents(
    component: BalanceComponentApi,
    manager: BrazeManager
) {
    withContext(SdkCoroutineScope.coroutineContext) {
        // this is the scope created by withContext, not the caller's receiver scope.
        BrazeUserCallbackLambda(component, manager).invoke(this)
    }
}
