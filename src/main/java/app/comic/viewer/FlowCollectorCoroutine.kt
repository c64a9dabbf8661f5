/*
 * Passes the enabled flag to the view model's getPaymentMethods, wraps the resulting flow in
 * iq.CatchFlow with FlowErrorHandler(7), and suspends while collecting it into
 * SettingCollector.paymentMethods.
 */
package app.comic.viewer

class FlowCollectorCoroutine(
    val viewModel: ComicViewModelImpl,
    val enabled: Boolean
) {
    suspend fun invokeSuspend() {
        val flow = viewModel.getPaymentMethods.invoke(enabled)
        val mappedFlow = iq.CatchFlow(flow, app.library.FlowErrorHandler(7, null))
        mappedFlow.collect(app.library.SettingCollector.paymentMethods)
        return Unit
    }
}
