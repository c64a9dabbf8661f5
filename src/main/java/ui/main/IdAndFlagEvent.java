/*
 * UI event pairing a millisecond time value with a visibility flag, both stored as given.
 */
package ui.main;

public final class IdAndFlagEvent extends UiEvent {

    public final long timeMillis;
    public final boolean visible;

    public IdAndFlagEvent(long timeMillis, boolean visible) {
        super();
        this.timeMillis = timeMillis;
        this.visible = visible;
    }
}
