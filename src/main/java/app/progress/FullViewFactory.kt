package app.progress

/**
 * Loading state of a viewer page: whether the full-screen progress is wanted, and whether it may
 * show at all. A disabled controller never reports itself visible.
 */
class FullViewFactory {
    private var enabled: Boolean = true

    var isVisible: Boolean = false
        set(value) {
            field = value && enabled
        }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) isVisible = false
    }

    fun setLoading(loading: Boolean) {
        isVisible = loading
    }

    fun show(visible: Boolean) {
        isVisible = visible
    }
}
