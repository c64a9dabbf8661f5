package app.common.ui.viewer.event;

/**
 * Event-bus message telling the viewer whether its toolbar should be shown (true) or hidden (false).
 */
public class ToolbarVisibilityEvent {

    public final boolean visible;

    public ToolbarVisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
