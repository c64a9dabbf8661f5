/*
 * Passes the enabled flag to paymentMessageSetting, wraps the flow in iq.CatchFlow with
 * FlowErrorHandler(9), and suspends while collecting it into SettingCollector.paymentMessage.
 */
package app.comic.viewer

class PaymentMessageCollectorCoroutine(
    val viewModel: ComicViewModelImpl,
    val enabled: Boolean
) {
    suspend fun invokeSuspend() {
        val flow = viewModel.paymentMessageSetting.invoke(enabled)
        val mappedFlow = iq.CatchFlow(flow, app.library.FlowErrorHandler(9, null))
        mappedFlow.collect(app.library.SettingCollector.paymentMessage)
    }
}
