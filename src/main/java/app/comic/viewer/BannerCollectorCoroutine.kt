/*
 * Acts as a suspend lambda on a coroutine scope that passes the enabled flag to the
 * recents-changed setter, wraps the returned flow in iq.CatchFlow with an ErrorDialogDelegate, and
 * collects it into PreferenceCollector.ANY_VALUE.
 */
package app.comic.viewer

class BannerCollectorCoroutine(
    val viewModel: ComicViewModelImpl,
    private val continuation: Any?,
    val enabled: Boolean
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Ignores the scope argument and delegates to invokeSuspend.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invokeSuspend()

    /**
     * Suspends the caller, collecting the recents-changed flag update until the flow completes.
     */
    suspend fun invokeSuspend() {
        val flow = viewModel.recentsChanged.setRecentsChanged(enabled)
        @Suppress("UNCHECKED_CAST")
        val mappedFlow = iq.CatchFlow(flow, app.error.ErrorDialogDelegate(8, null) as Function3<Any?, Any?, Any?, Any?>)
        mappedFlow.collect(app.library.PreferenceCollector.ANY_VALUE as kotlinx.coroutines.flow.FlowCollector<Any?>)
    }
}
