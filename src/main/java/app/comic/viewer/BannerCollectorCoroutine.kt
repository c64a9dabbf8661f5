package app.comic.viewer

class BannerCollectorCoroutine(
    val viewModel: ComicViewModel2,
    val enabled: Boolean
) {
    /**
     * Suspends the caller, collecting each banner setting until the flow completes.
     */
    suspend fun invokeSuspend() {
        val flow = viewModel.bannerSetting.invoke(enabled)
        val mappedFlow = iq.x_2(flow, app.library.FlowErrorHandler(8, null))
        mappedFlow.collect(app.library.SettingCollector.banner)
    }
}
