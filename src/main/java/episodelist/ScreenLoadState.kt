package episodelist

/**
 * Load state of the episode list screen: inactive while its view is being set up, ready once the
 * comic is shown.
 */
class ScreenLoadState {
    private var active = true
    private var ready = false

    val isActive: Boolean get() = active
    val isReady: Boolean get() = ready

    fun setActive(active: Boolean) {
        this.active = active
    }

    fun setReady(ready: Boolean) {
        this.ready = ready
    }
}
