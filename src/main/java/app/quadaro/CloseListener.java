package app.quadaro;

/**
 * Told when the offerwall's view closes, so the screen that hosts it can finish.
 */
public interface CloseListener {
    void onClose();
}
