package listener

/**
 * An on/off switch a screen holds for its menu listeners; listeners are let through only while it
 * is enabled.
 */
class ListenerRegistry {
    private var enabled = true

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun isEnabled(): Boolean = enabled
}
